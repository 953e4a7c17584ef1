/*
 * Completes the terms screen when a Success outcome arrives, saving the first returned profile and
 * closing the host activity with an OK result. Failure shows the system error dialog. Progress
 * changes nothing, since this observer shows no progress bar.
 */
package app.privacy.condition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.helper.ConfirmDialog;
import app.helper.DialogUtil;
import app.helper.ProfilePreferences;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponseProfileModel;
import com.tortetix.tagthai.ui.privacyAndCondition.TermAndConditionFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TermAcceptObserver implements Observer {

    public TermAcceptObserver(TermAndConditionFragment fragment) {
        this.fragment = fragment;
    }

    public final TermAndConditionFragment fragment;

    @Override
    public void onChanged(Object t) {
        Outcome it = (Outcome) t;
        // Only the first profile is saved. An empty list throws IndexOutOfBoundsException, and the
        // activity stays open.
        if (it instanceof Outcome.Success) {

            ((ProfilePreferences) fragment.profilePreferences.getValue()).saveProfile(((List<ResponseProfileModel>) ((Outcome.Success) it).data).get(0));
            Intent intent = new Intent();
            // The OK result (-1 is Activity.RESULT_OK) is set before finish so the caller receives
            // it. If the fragment is detached, both steps are skipped.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.setResult(-1, intent);
            }

            activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }

        } else if (it instanceof Outcome.Failure) {
            DialogUtil.Companion companion = DialogUtil.companion;
            ConfirmDialog confirmDialog = TermAndConditionFragment.getConfirmDialog(fragment);
            // A null dialog or context ends in a NullPointerException from Intrinsics.throwNpe
            // instead of a dialog.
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
