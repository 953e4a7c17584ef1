package app.market.observers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tortetix.tagthai.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\0 \u00052\u00020\u0001:\u0003\u0003\u0004\u0005B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0006", d2 = {"Lcom/tortetix/tagthai/ui/market/main/fragments/MarketBookingVoucherFragmentDirections;",
        "", "()V", "ActionBookingVoucherFragmentToNavGraphDream", "ActionToMarketListPromotionFragment2", "Companion",
        "app_serverUatRelease"}, mv = {1, 1, 13})
public final class BookingVoucherDirections {
    public static final Companion factory = new Companion(null);

    public static final class ActionBookingVoucherToNavGraphDream implements NavDirections {
        public final String type;

        public ActionBookingVoucherToNavGraphDream() {
            this("");
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", type);
            return bundle;
        }

        public ActionBookingVoucherToNavGraphDream(String type) {
            this.type = type;
        }

        @Override
        public int getActionId() {
            return R.id.action_bookingVoucherFragment_to_nav_graph_dream;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionBookingVoucherToNavGraphDream) {
                    ActionBookingVoucherToNavGraphDream action = (ActionBookingVoucherToNavGraphDream) other;
                    if (Intrinsics.areEqual((Object) type, (Object) action.type)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String type = this.type;
            return type != null ? type.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("ActionBookingVoucherFragmentToNavGraphDream(TYPE=").append(type).append(")").toString();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final NavDirections newAction(String type) {
            return new ActionBookingVoucherToNavGraphDream(type);
        }
    }


    /** The booking voucher list's name for the factory's action. */
    public static NavDirections actionSearch(String type) {
        return factory.newAction(type);
    }
}
