package app.market.observers;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortetix.tagthai.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarketMainFragmentDirections {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class ActionToMarketListPromotionFragment implements NavDirections {
        public final String TYPE;

        public ActionToMarketListPromotionFragment(String str) {
            this.TYPE = str;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_marketListPromotionFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", this.TYPE);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ActionToMarketListPromotionFragment) && Intrinsics.areEqual((Object) this.TYPE, (Object) ((ActionToMarketListPromotionFragment) obj).TYPE);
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
            sb.append("ActionToMarketListPromotionFragment(TYPE=");
            sb.append(this.TYPE);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final NavDirections actionToMarketListPromotionFragment(String str) {
            return new ActionToMarketListPromotionFragment(str);
        }

        public final NavDirections actionToBookingVoucherFragment() {
            return new ActionOnlyNavDirections(R.id.action_to_bookingVoucherFragment);
        }
    }
}
