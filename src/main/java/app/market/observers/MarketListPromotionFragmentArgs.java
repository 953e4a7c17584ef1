package app.market.observers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarketListPromotionFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final String TYPE;

    public MarketListPromotionFragmentArgs(String str) {
        this.TYPE = str;
    }

    public static final MarketListPromotionFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarketListPromotionFragmentArgs) {
                if (Intrinsics.areEqual((Object) this.TYPE, (Object) ((MarketListPromotionFragmentArgs) obj).TYPE)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.TYPE;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MarketListPromotionFragmentArgs(TYPE=");
        sb.append(this.TYPE);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final MarketListPromotionFragmentArgs fromBundle(Bundle bundle) {
            bundle.setClassLoader(MarketListPromotionFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("TYPE")) {
                throw new IllegalArgumentException("Required argument \"TYPE\" is missing and does not have an android:defaultValue");
            }
            String str = bundle.getString("TYPE");
            return new MarketListPromotionFragmentArgs(str);
        }
    }
}
