/*
 * Reacts to Outcome values for an ExploreV2Fragment. Kind 0 stores a favourites list and then
 * reloads the explore list from its first page, in the activity's language. Kind 1 clears the
 * isServiceCall flag on Success or Failure and calls refreshExplore on Success. In both kinds
 * Failure shows the system error dialog and Progress drives the swipe-refresh spinner through its
 * loading flag. Each branch needs the fragment in target to still be attached, because activity,
 * context and confirmDialog must all be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.nav.ResourceIds;
import app.explore.viewmodel.ExploreV2ViewModel;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;
import app.helper.LocaleHelper;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.explore.fragments.ExploreV2Fragment;

import java.util.List;

// Handles two outcome streams of ExploreV2Fragment; kind selects which one.
public final class ExploreV2Observer implements androidx.lifecycle.Observer {
    /**
     * 0 selects the favourites stream and 1 the service-call stream. Any other value throws a
     * NullPointerException in onChanged.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object t) {
        int kind = this.kind;
        if (kind == 0) {
            Outcome outcome = (Outcome) t;
            if (outcome instanceof Outcome.Success) {
                // Unlike the story observer, a null payload is stored too, which replaces any
                // earlier favList with null.
                List list = (List) ((Outcome.Success) outcome).data;
                ((ExploreV2Fragment) this.target).favList = list;
                ExploreV2ViewModel viewModel = ((ExploreV2Fragment) this.target).getExploreV2ViewModel4();
                LocaleHelper instance = LocaleHelper.instance;
                androidx.fragment.app.FragmentActivity activity = ((ExploreV2Fragment) this.target).getActivity();
                if (activity != null) {
                    Intrinsics.checkNotNullExpressionValue((Object) activity, "activity!!");
                    // The language is read from the activity on every Success. A null activity or
                    // a null language code throws a NullPointerException, and no list request is
                    // sent.
                    String languageCode = instance.getLanguageCode(activity);
                    if (languageCode != null) {
                        // Reloads the list from its first page.
                        viewModel.getExploreList(languageCode, ((ExploreV2Fragment) this.target).firstPage());
                        return;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else if (outcome instanceof Outcome.Failure) {
                // Kind 0 logs the error with Timber before showing the dialog; kind 1 does not log
                // it.
                timber.log.Timber.e(((Outcome.Failure) outcome).error);
                DialogUtil.Companion companion = DialogUtil.companion;
                ConfirmDialog confirmDialog = ((ExploreV2Fragment) this.target).confirmDialog;
                if (confirmDialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Context context = ((ExploreV2Fragment) this.target).getContext();
                if (context != null) {
                    Intrinsics.checkNotNullExpressionValue((Object) context, "context!!");
                    companion.showSystemErrorDialog(confirmDialog, context);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            } else if (outcome instanceof Outcome.Progress) {
                // The view is looked up by its resource id. The null check throws if the fragment
                // has no such view at that moment.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ((ExploreV2Fragment) this.target).getCachedView(ResourceIds.swipeRefreshLayout);
                Intrinsics.checkNotNullExpressionValue((Object) swipeRefreshLayout, "swipeRefreshLayout");
                // A loading value of true shows the spinner and false hides it, so it only stops
                // when a Progress(false) arrives.
                swipeRefreshLayout.setRefreshing(((Outcome.Progress) outcome).loading);
            }
        } else if (kind == 1) {
            Outcome outcome2 = (Outcome) t;
            // isServiceCall is reset on both Success and Failure but left unchanged on Progress,
            // so it keeps its value while a call is still reporting progress.
            if (outcome2 instanceof Outcome.Success) {
                ((ExploreV2Fragment) this.target).isServiceCall = false;
                // The Success payload is not used; refreshExplore is given only the fragment.
                ExploreV2Fragment.refreshExplore((ExploreV2Fragment) this.target);
            } else if (outcome2 instanceof Outcome.Failure) {
                ((ExploreV2Fragment) this.target).isServiceCall = false;
                DialogUtil.Companion companion2 = DialogUtil.companion;
                ConfirmDialog confirmDialog2 = ((ExploreV2Fragment) this.target).confirmDialog;
                if (confirmDialog2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Context context2 = ((ExploreV2Fragment) this.target).getContext();
                if (context2 != null) {
                    Intrinsics.checkNotNullExpressionValue((Object) context2, "context!!");
                    companion2.showSystemErrorDialog(confirmDialog2, context2);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            } else if (outcome2 instanceof Outcome.Progress) {
                SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) ((ExploreV2Fragment) this.target).getCachedView(ResourceIds.swipeRefreshLayout);
                Intrinsics.checkNotNullExpressionValue((Object) swipeRefreshLayout2, "swipeRefreshLayout");
                swipeRefreshLayout2.setRefreshing(((Outcome.Progress) outcome2).loading);
            }
        } else {
            // Kinds other than 0 and 1 end here with a NullPointerException.
            throw null;
        }
    }

    public ExploreV2Observer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
