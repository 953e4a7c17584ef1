package app.market.observers;

import kotlin.Metadata;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.PromotionModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00042\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005"}, d2 = {"Lcom/tortetix/tagthai/ui/market/main/fragments/MyListFavoritePromotionFragmentDirections;", "", "()V", "ActionMyListFavoritePromotionFragmentToMarketDetailPromotionFragment", "Companion", "app_serverUatRelease"}, k = 1, mv = {1, 1, 13})
public final class MyListFavoritePromotionFragmentDirections {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class ActionMyListFavoritePromotionFragmentToMarketDetailPromotionFragment implements NavDirections {
        public final PromotionModel PROMOTION;

        public ActionMyListFavoritePromotionFragmentToMarketDetailPromotionFragment(PromotionModel promotionModel) {
            this.PROMOTION = promotionModel;
        }

        @Override
        public int getActionId() {
            return R.id.action_myListFavoritePromotionFragment_to_marketDetailPromotionFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(PromotionModel.class)) {
                bundle.putParcelable("PROMOTION", this.PROMOTION);
            } else if (Serializable.class.isAssignableFrom(PromotionModel.class)) {
                bundle.putSerializable("PROMOTION", (Serializable) (Object) this.PROMOTION);
            } else {
                throw new UnsupportedOperationException(PromotionModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ActionMyListFavoritePromotionFragmentToMarketDetailPromotionFragment) && Intrinsics.areEqual((Object) this.PROMOTION, (Object) ((ActionMyListFavoritePromotionFragmentToMarketDetailPromotionFragment) obj).PROMOTION);
            }
            return true;
        }

        @Override
        public int hashCode() {
            PromotionModel promotionModel = this.PROMOTION;
            if (promotionModel != null) {
                return promotionModel.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionMyListFavoritePromotionFragmentToMarketDetailPromotionFragment(PROMOTION=");
            sb.append(this.PROMOTION);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final NavDirections actionToMarketDetailPromotionFragment(PromotionModel promotionModel) {
            return new ActionMyListFavoritePromotionFragmentToMarketDetailPromotionFragment(promotionModel);
        }
    }

    /** The saved list's name for the Companion's action. */
    public static NavDirections actionToPromotion(PromotionModel promotionModel) {
        return Companion.actionToMarketDetailPromotionFragment(promotionModel);
    }
}
