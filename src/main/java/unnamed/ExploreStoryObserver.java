/*
 * Reacts to Outcome values for an ExploreStoryFragment. Kind 1 takes a favourites result, stores
 * it and then requests the story list for the fragment's content id and language. Kind 0 takes a
 * second result and calls refreshData on Success. Both kinds show the system error dialog on
 * Failure and do nothing on Progress. All state lives on the fragment held in target; the observer
 * only reads and writes its fields and calls its helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.explore.viewmodel.ExploreV2ViewModel;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.model.businessmodel.ExploreModel;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.explore.fragments.ExploreStoryFragment;

import java.util.List;

// Handles two outcome streams of ExploreStoryFragment; kind selects which one.
public final class ExploreStoryObserver implements androidx.lifecycle.Observer {
    /**
     * Picks the branch in onChanged: 1 for the favourites stream, 0 for the refresh stream. Any
     * other value makes onChanged throw a NullPointerException.
     */
    public final int kind;
    /**
     * The ExploreStoryFragment used by every branch; it is cast on each access, so an object of
     * another type fails with ClassCastException at the first change.
     */
    public final Object target;

    @Override
    public final void onChanged(Object t) {
        int kind = this.kind;
        if (kind == 1) {
            Outcome outcome = (Outcome) t;
            if (outcome instanceof Outcome.Success) {
                List list = (List) ((Outcome.Success) outcome).data;
                // A null payload keeps the previous favList instead of clearing it, and the story
                // list is still requested.
                if (list != null) {
                    ((ExploreStoryFragment) this.target).favList = list;
                }
                ExploreV2ViewModel viewModel = ExploreStoryFragment.viewModelOf((ExploreStoryFragment) this.target);
                ExploreModel explore = ((ExploreStoryFragment) this.target).exploreModel;
                String str = null;
                if (explore != null) {
                    str = explore.contentId;
                }
                // If exploreModel or its contentId is null, no request is sent and a
                // NullPointerException is thrown instead.
                if (str != null) {
                    viewModel.getStoryList(str, ((ExploreStoryFragment) this.target).getLanguage());
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else if (outcome instanceof Outcome.Failure) {
                // The error is logged before the dialog is shown. The fragment's confirmDialog and
                // context must both be non-null, otherwise a NullPointerException follows.
                timber.log.Timber.e(((Outcome.Failure) outcome).error);
                DialogUtil.Companion companion = DialogUtil.companion;
                ConfirmDialog confirmDialog = ((ExploreStoryFragment) this.target).getConfirmDialog();
                if (confirmDialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Context context = ((ExploreStoryFragment) this.target).getContext();
                if (context != null) {
                    Intrinsics.checkNotNullExpressionValue((Object) context, "context!!");
                    companion.showSystemErrorDialog(confirmDialog, context);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            } else {
                // Progress is tested but has no effect, so this stream never toggles a loading
                // indicator.
                boolean z = outcome instanceof Outcome.Progress;
            }
        } else if (kind == 0) {
            Outcome outcome2 = (Outcome) t;
            if (outcome2 instanceof Outcome.Success) {
                // The Success payload is not read here; refreshData is given only the fragment.
                ExploreStoryFragment.refreshData((ExploreStoryFragment) this.target);
            } else if (outcome2 instanceof Outcome.Failure) {
                // Unlike kind 1, a failure on this stream is not logged through Timber before the
                // dialog is shown.
                DialogUtil.Companion companion2 = DialogUtil.companion;
                ConfirmDialog confirmDialog2 = ((ExploreStoryFragment) this.target).getConfirmDialog();
                if (confirmDialog2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Context context2 = ((ExploreStoryFragment) this.target).getContext();
                if (context2 != null) {
                    Intrinsics.checkNotNullExpressionValue((Object) context2, "context!!");
                    companion2.showSystemErrorDialog(confirmDialog2, context2);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            } else {
                boolean z2 = outcome2 instanceof Outcome.Progress;
            }
        } else {
            throw null;
        }
    }

    /**
     * Both fields are final, so one instance serves one stream of one fragment for its whole life.
     */
    public ExploreStoryObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
