/*
 * Each Outcome it receives is routed by subtype to a different effect on the fragment it holds,
 * reading the fragment's state through static accessors and its views through cached lookups. A
 * Success does not touch the progress bar. A null outcome, or any other subtype, changes nothing.
 */
package app.market.observers;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.helper.ConfirmDialog;
import app.helper.DialogUtil;
import com.tortetix.tagthai.ui.market.main.viewmodels.PromotionViewModel;
import app.nav.ResourceIds;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.market.main.fragments.MyListFavoritePromotionFragment;

import kotlin.jvm.internal.Intrinsics;

// Reloads the promotions on success, shows the system error dialog on failure and the progress bar while loading.
public final class MyListFavoriteOutcomeObserver<T> implements Observer<Outcome<? extends Object>> {
    public final MyListFavoritePromotionFragment fragment;

    public MyListFavoriteOutcomeObserver(MyListFavoritePromotionFragment myListFavoritePromotionFragment) {
        this.fragment = myListFavoritePromotionFragment;
    }

    @Override
    public void onChanged(Outcome<? extends Object> outcome) {
        // The reload reads the fragment's lang and isMyFavorite at the moment the outcome arrives,
        // not when the observer was created.
        if (outcome instanceof Outcome.Success) {
            PromotionViewModel promotionViewModel = MyListFavoritePromotionFragment.getPromotionViewModel(this.fragment);
            MyListFavoritePromotionFragment myListFavoritePromotionFragment = this.fragment;
            promotionViewModel.loadPromotions(myListFavoritePromotionFragment.lang, myListFavoritePromotionFragment.isMyFavorite);
        } else if (outcome instanceof Outcome.Failure) {
            ProgressBar progressBar = (ProgressBar) this.fragment._$_findCachedViewById(ResourceIds.progressBar);
            // 8 is View.GONE; the bar is hidden first, so it stays hidden even if the dialog step
            // below throws.
            progressBar.setVisibility(8);
            DialogUtil.Companion companion = DialogUtil.Companion;
            ConfirmDialog viewModelFactory = MyListFavoritePromotionFragment.getViewModelFactory(this.fragment);
            // A null factory ends in a NullPointerException from Intrinsics.throwNpe, and no
            // dialog is shown.
            if (viewModelFactory == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Context context = this.fragment.getContext();
            // getContext is null once the fragment is detached; that case also throws a
            // NullPointerException instead of showing the dialog.
            if (context != null) {
                companion.showSystemErrorDialog(viewModelFactory, context);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (outcome instanceof Outcome.Progress) {
            ProgressBar progressBar2 = (ProgressBar) this.fragment._$_findCachedViewById(ResourceIds.progressBar);
            // 0 is View.VISIBLE.
            progressBar2.setVisibility(0);
        }
    }
}
