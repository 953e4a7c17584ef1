/*
 * Drives the redeem request on the promotion detail fragment. Progress shows the progress bar and
 * disables the redeem button; Success stores the first returned redeem model on the fragment and
 * navigates to the redeem dialog; Failure shows the redeem dialog from DialogUtil. Success and
 * Failure both hide the bar and re-enable the button, so a request that finishes without an
 * exception leaves the button usable again.
 */
package app.market.observers;

import android.content.Context;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.navigation.NavDirections;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponsePromotionRedeemModel;
import com.tortetix.tagthai.ui.market.main.fragments.MarketDetailPromotionFragment;

import java.util.List;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class RedeemObserver<T> implements Observer
{
    public final MarketDetailPromotionFragment fragment;

    public RedeemObserver(MarketDetailPromotionFragment marketdetailpromotionfragment) {
        fragment = marketdetailpromotionfragment;
    }

    @Override
    public void onChanged(Object value)
    {
        Outcome outcome = (Outcome) value;
        if (outcome instanceof Outcome.Success)
        {
            // Data must be a non-empty List of ResponsePromotionRedeemModel; an empty list throws
            // IndexOutOfBoundsException before navigation, leaving the button disabled.
            fragment.promotionRedeemModel = (ResponsePromotionRedeemModel)((List)((Outcome.Success)outcome).data).get(0);
            // The action built by DetailPromotionDirections puts the model under the "PROMOTION"
            // key as a Parcelable or Serializable; its getArguments throws
            // UnsupportedOperationException if the class is neither.
            NavDirections action = DetailPromotionDirections.factory.newAction(fragment.promotionRedeemModel);
            // Navigation runs before the progress bar and button are reset.
            NavHostFragment.findNavController(fragment).navigate(action);
            ProgressBar progressBar = (ProgressBar)fragment.findCachedView(ResourceIds.progressBar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
            progressBar.setVisibility(8);
            Button button = (Button)fragment.findCachedView(ResourceIds.redeemButton);
            Intrinsics.checkExpressionValueIsNotNull(button, "redeemButton");
            button.setEnabled(true);
        } else
        {
            if (outcome instanceof Outcome.Failure)
            {
                DialogUtil.Companion dialogCompanion = DialogUtil.companion;
                ConfirmDialog confirmdialog = ((MarketDetailPromotionFragment)fragment).confirmDialog;
                // A missing confirm dialog or context throws NullPointerException before the reset
                // below, so the bar stays visible and the button stays disabled.
                if (confirmdialog == null)
                {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Context context = ((MarketDetailPromotionFragment)fragment).getContext();
                if (context == null)
                {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                dialogCompanion.showRedeemDialog(confirmdialog, context);
                ProgressBar progressBar = (ProgressBar)fragment.findCachedView(ResourceIds.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
                progressBar.setVisibility(8);
                Button button = (Button)fragment.findCachedView(ResourceIds.redeemButton);
                Intrinsics.checkExpressionValueIsNotNull(button, "redeemButton");
                button.setEnabled(true);
                return;
            }
            if (outcome instanceof Outcome.Progress)
            {
                ProgressBar progressBar = (ProgressBar)fragment.findCachedView(ResourceIds.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
                progressBar.setVisibility(0);
                Button button = (Button)fragment.findCachedView(ResourceIds.redeemButton);
                Intrinsics.checkExpressionValueIsNotNull(button, "redeemButton");
                // The button stays disabled while the request runs, so it cannot start another
                // redeem; the Success and Failure branches enable it again.
                button.setEnabled(false);
                return;
            }
        }
    }
}
