/*
 * Handles the outcome of a request started from the promotion list fragment. Success asks the
 * fragment's promotion view model to refresh; Failure hides the progress bar and shows the system
 * error dialog; Progress shows the bar. Null or an Outcome of another type does nothing.
 */
package app.market.observers;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.market.main.fragments.MarketListPromotionFragment;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ListPromotionObserver<T> implements Observer
{
    public final MarketListPromotionFragment fragment;

    public ListPromotionObserver(MarketListPromotionFragment marketlistpromotionfragment) {
        fragment = marketlistpromotionfragment;
    }

    @Override
    public void onChanged(Object value)
    {
        // The value is cast without a check; a non-Outcome value throws ClassCastException.
        Outcome outcome = (Outcome) value;
        if (outcome instanceof Outcome.Success)
        {
            // Only refresh is called; the progress bar is not touched on this path, so it keeps
            // the visibility the Progress branch gave it.
            MarketListPromotionFragment.getPromotionViewModel(fragment).refresh();
        } else
        {
            if (outcome instanceof Outcome.Failure)
            {
                // This fragment type looks views up with findViewCached, not the findCachedView
                // used by the detail fragment.
                ProgressBar progressBar = (ProgressBar)fragment.findViewCached(ResourceIds.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
                progressBar.setVisibility(8);
                DialogUtil.Companion dialogCompanion = DialogUtil.companion;
                ConfirmDialog confirmdialog = ((MarketListPromotionFragment)fragment).confirmDialog;
                // A null confirm dialog or context throws NullPointerException after the bar is
                // hidden, so the dialog is never shown.
                if (confirmdialog == null)
                {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Context context = ((MarketListPromotionFragment)fragment).getContext();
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
                ProgressBar progressBar = (ProgressBar)fragment.findViewCached(ResourceIds.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
                // View.VISIBLE (0) marks the request as running.
                progressBar.setVisibility(0);
                return;
            }
        }
    }
}
