package app.market.observers;

import kotlin.Metadata;
import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.tortetix.tagthai.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00042\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005"}, d2 = {"Lcom/tortetix/tagthai/ui/market/main/fragments/MarketMainFragmentDirections;", "", "()V", "ActionToMarketListPromotionFragment", "Companion", "app_serverUatRelease"}, k = 1, mv = {1, 1, 13})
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

    /** Static forms of the Companion's actions for Kotlin callers. */
    public static NavDirections actionToMarketListPromotionFragment(String type) {
        return Companion.actionToMarketListPromotionFragment(type);
    }

    public static NavDirections actionToBookingVoucherFragment() {
        return Companion.actionToBookingVoucherFragment();
    }
}
