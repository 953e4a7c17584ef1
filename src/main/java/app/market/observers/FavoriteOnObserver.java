/*
 * Handles the outcome of a favorite-on request the same way as the favorite-off case but with the
 * opposite flag. Success sets the fragment's favorite flag to true, calls setFavorite and hides
 * the progress bar; Failure hides the bar and opens the system error dialog; Progress shows the
 * bar. Null or any other Outcome type leaves the screen unchanged.
 */
package app.market.observers;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.market.main.fragments.MarketDetailPromotionFragment;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteOnObserver<T> implements Observer
{
    public final MarketDetailPromotionFragment fragment;

    public FavoriteOnObserver(MarketDetailPromotionFragment maketdetailpromotionfragment) {
        fragment = maketdetailpromotionfragment;
    }

    @Override
    public void onChanged(Object value)
    {
        // Unchecked cast: emitting anything other than an Outcome throws ClassCastException.
        Outcome outcome = (Outcome) value;
        if (outcome instanceof Outcome.Success)
        {
            // True is stored first so that setFavorite, given only the fragment, runs after the
            // flag change.
            MarketDetailPromotionFragment.setIsFavorite(fragment, true);
            MarketDetailPromotionFragment.setFavorite(fragment);
            ProgressBar progressBar = (ProgressBar)fragment.findCachedView(ResourceIds.progressBar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
            // View.GONE (8) both hides the bar and removes it from layout.
            progressBar.setVisibility(8);
        } else
        {
            if (outcome instanceof Outcome.Failure)
            {
                ProgressBar progressBar = (ProgressBar)fragment.findCachedView(ResourceIds.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
                progressBar.setVisibility(8);
                DialogUtil.Companion dialogCompanion = DialogUtil.companion;
                ConfirmDialog confirmdialog = ((MarketDetailPromotionFragment)fragment).confirmDialog;
                // If the fragment has no confirm dialog, or no context because it is detached,
                // NullPointerException is thrown instead of the dialog, with the bar already gone.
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
                } else
                {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    dialogCompanion.showSystemErrorDialog(confirmdialog, context);
                    return;
                }
            }
            if (outcome instanceof Outcome.Progress)
            {
                ProgressBar progressBar = (ProgressBar)fragment.findCachedView(ResourceIds.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
                // View.VISIBLE (0); paired with the GONE calls in the Success and Failure
                // branches.
                progressBar.setVisibility(0);
                return;
            }
        }
    }
}
