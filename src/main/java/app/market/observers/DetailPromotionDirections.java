package app.market.observers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.servicemodel.ResponsePromotionRedeemModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
