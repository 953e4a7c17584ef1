/*
 * Reacts to Outcome values from LiveData for the ContentDetailFragment held as target, with the
 * integer kind picking one of two handlers. Kind 0 handles a favourites result: on success it
 * stores the list if it is non-null, then asks the explore view model for the content detail in
 * the fragment's language. Kind 1 reloads the fragment on success. Both kinds show a system error
 * dialog on failure and drive the progress bar on progress updates. Other Outcome types are
 * ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.ProgressBar;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;
import app.explore.viewmodel.ExploreV2ViewModel;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.explore.fragments.ContentDetailFragment;

import java.util.List;

public final class ContentDetailObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public ContentDetailObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // 0 is View.VISIBLE and stays while loading; it switches to 8, View.GONE, when a progress
        // update reports loading as false.
        int visibility = 0;
        if (this.kind != 0) {
            if (this.kind != 1) {
                // An unknown kind fails with the NullPointerException from throw null.
                throw null;
            }
            Outcome outcome = (Outcome) obj;
            if (outcome instanceof Outcome.Success) {
                ContentDetailFragment.reloadData((ContentDetailFragment) this.target);
            } else if (outcome instanceof Outcome.Failure) {
                DialogUtil.Companion companion = DialogUtil.Companion;
                ContentDetailFragment contentDetailFragment = (ContentDetailFragment) this.target;
                ConfirmDialog confirmDialog = contentDetailFragment.confirmDialog;
                // The failure path needs both the fragment's confirm dialog and its context; if
                // either is missing, a NullPointerException is thrown and no dialog is shown.
                if (confirmDialog != null) {
                    Context context = contentDetailFragment.getContext();
                    if (context != null) {
                        Intrinsics.checkNotNullExpressionValue((Object) context, "context!!");
                        companion.showSystemErrorDialog(confirmDialog, context);
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            } else if (outcome instanceof Outcome.Progress) {
                ProgressBar progressBar = (ProgressBar) ((ContentDetailFragment) this.target).findViewCached(ResourceIds.progressBar);
                Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progressBar");
                if (!((Outcome.Progress) outcome).loading) {
                    visibility = 8;
                }
                progressBar.setVisibility(visibility);
            }
            return;
        }
        Outcome outcome = (Outcome) obj;
        if (outcome instanceof Outcome.Success) {
            List list = (List) ((Outcome.Success) outcome).data;
            // Null data keeps the fragment's previous favourites, but the detail request below is
            // sent either way.
            if (list != null) {
                ((ContentDetailFragment) this.target).favList = list;
            }
            ExploreV2ViewModel exploreV2ViewModel = ContentDetailFragment.getExploreV2ViewModelOf((ContentDetailFragment) this.target);
            ContentDetailFragment contentDetailFragment = (ContentDetailFragment) this.target;
            // In this handler the detail request follows a successful favourites result, using the
            // fragment's contentId and its current language.
            exploreV2ViewModel.getContentDetail(contentDetailFragment.contentId, ContentDetailFragment.getLanguage(contentDetailFragment));
        } else if (outcome instanceof Outcome.Failure) {
            // Unlike the kind 1 handler, this failure path logs the error with Timber before
            // showing the dialog.
            timber.log.Timber.e(((Outcome.Failure) outcome).error);
            DialogUtil.Companion companion2 = DialogUtil.Companion;
            ContentDetailFragment contentDetailFragment2 = (ContentDetailFragment) this.target;
            ConfirmDialog confirmDialog2 = contentDetailFragment2.confirmDialog;
            if (confirmDialog2 != null) {
                Context context2 = contentDetailFragment2.getContext();
                if (context2 != null) {
                    Intrinsics.checkNotNullExpressionValue((Object) context2, "context!!");
                    companion2.showSystemErrorDialog(confirmDialog2, context2);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (outcome instanceof Outcome.Progress) {
            ProgressBar progressBar2 = (ProgressBar) ((ContentDetailFragment) this.target).findViewCached(ResourceIds.progressBar);
            Intrinsics.checkNotNullExpressionValue((Object) progressBar2, "progressBar");
            if (!((Outcome.Progress) outcome).loading) {
                visibility = 8;
            }
            progressBar2.setVisibility(visibility);
        }
    }
}
