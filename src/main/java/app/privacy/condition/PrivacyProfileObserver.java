/*
 * Saves the first profile from a Success outcome through the fragment's user preferences and then
 * moves the fragment on with navigateNext. Failure shows the system error dialog through the
 * fragment's helper dialog. Progress leaves the screen unchanged.
 */
package app.privacy.condition;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponseProfileModel;
import com.tortetix.tagthai.ui.privacyAndCondition.PrivacySettingShowDetailFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyProfileObserver implements Observer {

    public PrivacyProfileObserver(PrivacySettingShowDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final PrivacySettingShowDetailFragment fragment;

    @Override
    public void onChanged(Object t) {
        // Non-Outcome values throw ClassCastException before any branch runs.
        Outcome it = (Outcome) t;
        if (it instanceof Outcome.Success) {

            // Saving comes before navigateNext. An empty list throws IndexOutOfBoundsException, so
            // neither the save nor the navigation happens.
            PrivacySettingShowDetailFragment.getUserUtilOf(fragment).saveProfile(((List<ResponseProfileModel>) ((Outcome.Success) it).data).get(0));
            fragment.navigateNext();

        } else if (it instanceof Outcome.Failure) {
            DialogUtil.Companion companion = DialogUtil.companion;
            ConfirmDialog confirmDialog = PrivacySettingShowDetailFragment.getHelper(fragment);
            // A null helper dialog or context ends in a NullPointerException from
            // Intrinsics.throwNpe.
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
