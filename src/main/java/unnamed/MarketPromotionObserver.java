/*
 * Feeds Outcome values into a MarketListPromotionFragment. Kind 0 receives the favourites list. On
 * Success it stores the payload in favoriteList, and on both Success and Failure it loads
 * promotions for the current language and favourite filter, so promotions still load when
 * favourites fail. Kind 1 follows a second request: Success refreshes the promotions, Failure
 * hides the progress bar and shows the system error dialog, and Progress shows the bar.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.ProgressBar;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.market.main.fragments.MarketListPromotionFragment;

import java.util.List;

// Handles two outcome streams of MarketListPromotionFragment; kind selects which one.
public final class MarketPromotionObserver<T> implements x.o.p {
    public final int kind;
    public final Object target;

    @Override
    public final void a(Object t) {
        int kind = this.kind;
        if (kind == 0) {
            Outcome outcome = (Outcome) t;
            // On Success, favoriteList is assigned before loadPromotions is called.
            if (outcome instanceof Outcome.Success) {
                ((MarketListPromotionFragment) this.target).favoriteList = (List) ((Outcome.Success) outcome).data;
                ((MarketListPromotionFragment) this.target).getPromotionViewModel4().loadPromotions(MarketListPromotionFragment.getLang((MarketListPromotionFragment) this.target), MarketListPromotionFragment.isMyFavorite((MarketListPromotionFragment) this.target));
            } else if (outcome instanceof Outcome.Failure) {
                // On Failure, favoriteList keeps its earlier value, and promotions still load with
                // the same language and filter arguments.
                MarketListPromotionFragment.getPromotionViewModel3((MarketListPromotionFragment) this.target).loadPromotions(MarketListPromotionFragment.getLang((MarketListPromotionFragment) this.target), MarketListPromotionFragment.isMyFavorite((MarketListPromotionFragment) this.target));
            } else {
                boolean z = outcome instanceof Outcome.Progress;
            }
        } else if (kind == 1) {
            Outcome outcome2 = (Outcome) t;
            if (outcome2 instanceof Outcome.Success) {
                // Success leaves the progress bar as Progress set it; in this observer only a
                // Failure hides it.
                MarketListPromotionFragment.getPromotionViewModel3((MarketListPromotionFragment) this.target).refresh();
            } else if (outcome2 instanceof Outcome.Failure) {
                ProgressBar progressBar = (ProgressBar) ((MarketListPromotionFragment) this.target).findViewCached(ResourceIds.progressBar);
                Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progressBar");
                // 8 is View.GONE here and 0 below is View.VISIBLE.
                progressBar.setVisibility(8);
                DialogUtil.Companion companion = DialogUtil.companion;
                ConfirmDialog confirmDialog = ((MarketListPromotionFragment) this.target).confirmDialog;
                // confirmDialog and context must be non-null; otherwise a NullPointerException is
                // thrown after the bar has already been hidden.
                if (confirmDialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Context context = ((MarketListPromotionFragment) this.target).getContext();
                if (context != null) {
                    Intrinsics.checkNotNullExpressionValue((Object) context, "context!!");
                    companion.showSystemErrorDialog(confirmDialog, context);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            } else if (outcome2 instanceof Outcome.Progress) {
                ProgressBar progressBar2 = (ProgressBar) ((MarketListPromotionFragment) this.target).findViewCached(ResourceIds.progressBar);
                Intrinsics.checkNotNullExpressionValue((Object) progressBar2, "progressBar");
                progressBar2.setVisibility(0);
            }
        } else {
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }

    public MarketPromotionObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
