/*
 * Reacts to the outcome of a favorite-off request on the detail fragment it holds, driving that
 * fragment's progress bar and favorite flag. A Success clears the flag, calls setFavorite and
 * hides the bar; a Failure hides the bar and shows the system error dialog; a Progress shows the
 * bar. A null value or an Outcome of another type matches no branch and changes nothing.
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

public final class FavoriteOffObserver<T> implements Observer
{
    public final MarketDetailPromotionFragment fragment;

    public FavoriteOffObserver(MarketDetailPromotionFragment marketdetailpromotionfragment) {
        fragment = marketdetailpromotionfragment;
    }

    @Override
    public void onChanged(Object value)
    {
        // The value is cast without a check, so a non-Outcome emission throws ClassCastException
        // here; null passes the cast and falls through every instanceof test.
        Outcome outcome = (Outcome) value;
        if (outcome instanceof Outcome.Success)
        {
            MarketDetailPromotionFragment detailFragment = (MarketDetailPromotionFragment)fragment;
            // The flag is written before setFavorite runs, and setFavorite receives only the
            // fragment, so it sees the new false value.
            MarketDetailPromotionFragment.setIsFavorite(detailFragment, false);
            MarketDetailPromotionFragment.setFavorite(detailFragment);
            ProgressBar progressBar = (ProgressBar)fragment.findCachedView(ResourceIds.progressBar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
            // 8 is View.GONE, so the bar also gives up its layout space.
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
                // A missing confirm dialog or context throws NullPointerException after the bar is
                // already hidden, so no error dialog appears.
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
                // 0 is View.VISIBLE; the bar stays shown until a Success or Failure hides it
                // again.
                progressBar.setVisibility(0);
                return;
            }
        }
    }
}
