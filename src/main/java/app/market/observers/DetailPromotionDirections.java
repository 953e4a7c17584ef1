package app.market.observers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.servicemodel.ResponsePromotionRedeemModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00042\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005", d2 = {"Lcom/tortetix/tagthai/ui/market/main/fragments/MarketDetailPromotionFragmentDirections;",
        "", "()V", "ActionToRedeemDialogFragment", "Companion",
        "app_serverUatRelease"}, mv = {1, 1, 13})
public final class DetailPromotionDirections
{
    public static final class ActionToRedeemDialog
        implements NavDirections
    {

        public final ResponsePromotionRedeemModel redeemModel;

        @Override
        public final int getActionId()
        {
            return R.id.action_to_redeemDialogFragment;
        }

        @Override
        public final Bundle getArguments()
        {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(ResponsePromotionRedeemModel.class))
            {
                bundle.putParcelable("PROMOTION", (Parcelable)redeemModel);
            } else
            if (Serializable.class.isAssignableFrom(ResponsePromotionRedeemModel.class))
            {
                bundle.putSerializable("PROMOTION", (Serializable)(Object)redeemModel);
            } else
            {
                throw new UnsupportedOperationException((new StringBuilder()).append(ResponsePromotionRedeemModel.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }
            return bundle;
        }

        public final boolean equals(Object obj)
        {
            if (this != obj)
            {
                if (!(obj instanceof ActionToRedeemDialog))
                {
                    return false;
                }
                obj = (ActionToRedeemDialog)obj;
                if (!Intrinsics.areEqual(redeemModel, ((ActionToRedeemDialog) (obj)).redeemModel))
                {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode()
        {
            ResponsePromotionRedeemModel responsepromotionredeemmodel = redeemModel;
            if (responsepromotionredeemmodel != null)
            {
                return responsepromotionredeemmodel.hashCode();
            } else
            {
                return 0;
            }
        }

        public final String toString()
        {
            return (new StringBuilder("ActionToRedeemDialogFragment(PROMOTION=")).append(redeemModel).append(")").toString();
        }

        public ActionToRedeemDialog(ResponsePromotionRedeemModel responsepromotionredeemmodel)
        {
            redeemModel = responsepromotionredeemmodel;
        }
    }

    public static final class Companion
    {

        public final NavDirections newAction(ResponsePromotionRedeemModel responsepromotionredeemmodel)
        {
            return new ActionToRedeemDialog(responsepromotionredeemmodel);
        }

        public Companion(DefaultConstructorMarker marker)
        {
        }
    }


    public static final Companion factory = new Companion(null);

}
