/*
 * Handles the content detail load result for a ContentDetailFragment according to the outcome
 * type. Success stores the returned content list on the fragment, picks the entry for the
 * fragment's language and renders it. Failure logs the error and shows the system error dialog.
 * Progress shows or hides the progress bar. A null outcome or any other subtype is ignored.
 */
package app.explore.directions;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.helper.ConfirmDialog;
import app.helper.DialogUtil;
import app.nav.ResourceIds;

import com.tortetix.tagthai.model.businessmodel.ContentModel;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.explore.fragments.ContentDetailFragment;

import java.util.List;

public final class ContentDetailObserver<T> implements Observer<Outcome<? extends List<? extends ContentModel>>> {
    public final ContentDetailFragment fragment;

    @java.lang.Override()
    public void onChanged(@org.jetbrains.annotations.Nullable()
    Outcome<? extends List<? extends ContentModel>> outcome) {
        if (outcome instanceof Outcome.Success) {
            List contentModels = (List) ((Outcome.Success) outcome).data;
            // The list is stored before selection. ContentLanguageToggleListener later reads this
            // same list to render another language without reloading.
            fragment.setContentModelList(contentModels);
            ContentModel model = ContentDetailFragment.selectContent(fragment, contentModels,
                    ContentDetailFragment.languageOf(fragment));
            ContentDetailFragment.setUpContent(fragment, model);
        } else if (outcome instanceof Outcome.Failure) {
            Throwable error = ((Outcome.Failure) outcome).error;
            timber.log.Timber.e(error);
            ConfirmDialog dialog = fragment.getConfirmDialog();
            // Both the dialog and the context must exist, and a fragment detached from its
            // activity has no context. If either is null, NullPointerException is thrown instead
            // of a dialog being shown.
            if (dialog == null) {
                throw new NullPointerException();
            }
            Context context = fragment.getContext();
            if (context == null) {
                throw new NullPointerException();
            }
            DialogUtil.Companion.showSystemErrorDialog(dialog, context);
        } else if (outcome instanceof Outcome.Progress) {
            ProgressBar progressBar = (ProgressBar) fragment._$_findCachedViewById(ResourceIds.progressBar);
            progressBar.setVisibility(((Outcome.Progress) outcome).loading ? View.VISIBLE : View.GONE);
        }
    }

    public ContentDetailObserver(ContentDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
