package app.market.observers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyListFavoritePromotionFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final String TYPE;

    public MyListFavoritePromotionFragmentArgs(String str) {
        this.TYPE = str;
    }

    public static final MyListFavoritePromotionFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MyListFavoritePromotionFragmentArgs) {
                if (Intrinsics.areEqual((Object) this.TYPE, (Object) ((MyListFavoritePromotionFragmentArgs) obj).TYPE)) {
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
        sb.append("MyListFavoritePromotionFragmentArgs(TYPE=");
        sb.append(this.TYPE);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final MyListFavoritePromotionFragmentArgs fromBundle(Bundle bundle) {
            bundle.setClassLoader(MyListFavoritePromotionFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("TYPE")) {
                throw new IllegalArgumentException("Required argument \"TYPE\" is missing and does not have an android:defaultValue");
            }
            String str = bundle.getString("TYPE");
            return new MyListFavoritePromotionFragmentArgs(str);
        }
    }
}
