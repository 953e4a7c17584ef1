/*
 * Fills the privacy detail screen from a Success outcome's list, showing the second entry's title
 * and description in two text views. Failure shows the system error dialog through the fragment's
 * helper dialog. Progress changes nothing, as this observer touches no progress bar.
 */
package app.privacy.condition;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel;
import com.tortetix.tagthai.ui.privacyAndCondition.PrivacySettingShowDetailFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDetailObserver implements Observer {

    public PrivacyDetailObserver(PrivacySettingShowDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final PrivacySettingShowDetailFragment fragment;

    @Override
    public void onChanged(Object t) {
        // Non-Outcome values throw ClassCastException before any branch runs.
        Outcome it = (Outcome) t;
        if (it instanceof Outcome.Success) {

            // Index 1 is read, not 0, so the list needs at least two entries. A shorter list
            // throws IndexOutOfBoundsException, and nothing is shown.
            fragment.conditionList = (ResponsePrivacyModel) ((List) ((Outcome.Success) it).data).get(1);
            TextView textView = (TextView) fragment.findCachedView(ResourceIds.bodyPrivacySetting);
            textView.setText(fragment.conditionList.title);
            textView = (TextView) fragment.findCachedView(ResourceIds.desBodyPrivacySetting);
            textView.setText(fragment.conditionList.description);

        } else if (it instanceof Outcome.Failure) {
            DialogUtil.Companion companion = DialogUtil.companion;
            ConfirmDialog confirmDialog = PrivacySettingShowDetailFragment.getHelper(fragment);
            // A null helper dialog or context ends in a NullPointerException from
            // Intrinsics.throwNpe instead of a dialog.
            if (confirmDialog != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    companion.showSystemErrorDialog(confirmDialog, context);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            boolean isProgress = it instanceof Outcome.Progress;
        }

    }

}
