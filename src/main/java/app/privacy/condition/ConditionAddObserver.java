/*
 * Turns each Outcome of a request that returns profiles into screen changes. Progress shows the
 * progress bar. Success saves the first returned profile, hides the bar and closes the host
 * activity with an OK result. Failure hides the bar and shows the system error dialog. The
 * fragment supplies every view, preference, dialog and context used.
 */
package app.privacy.condition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;
import app.helper.ProfilePreferences;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponseProfileModel;
import com.tortetix.tagthai.ui.privacyAndCondition.ConditionSettingFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionAddObserver implements Observer {

    public ConditionAddObserver(ConditionSettingFragment fragment) {
        this.fragment = fragment;
    }

    public final ConditionSettingFragment fragment;

    @Override
    public void onChanged(Object t) {
        // A value that is not an Outcome throws ClassCastException, and an Outcome of none of the
        // three kinds changes nothing.
        Outcome it = (Outcome) t;
        // Only the first profile is saved. An empty list throws IndexOutOfBoundsException before
        // the bar is hidden or the activity finishes.
        if (it instanceof Outcome.Success) {

            ((ProfilePreferences) fragment.profilePreferences.getValue()).saveProfile(((List<ResponseProfileModel>) ((Outcome.Success) it).data).get(0));
            ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(ResourceIds.progressBar);
            progressBar.setVisibility(View.GONE);
            Intent intent = new Intent();

            // The OK result (-1 is Activity.RESULT_OK) is set before finish so the caller receives
            // it. A detached fragment returns null here, and both steps are skipped.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.setResult(-1, intent);
            }

            activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }

        } else if (it instanceof Outcome.Failure) {
            ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(ResourceIds.progressBar);
            progressBar.setVisibility(View.GONE);
            DialogUtil.Companion companion = DialogUtil.companion;
            ConfirmDialog confirmDialog = ConditionSettingFragment.getConfirmDialog(fragment);
            // A null dialog or context ends in a NullPointerException from Intrinsics.throwNpe
            // instead of a dialog, after the bar was already hidden.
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
        } else if (it instanceof Outcome.Progress) {
            ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(ResourceIds.progressBar);
            progressBar.setVisibility(View.VISIBLE);
        }

    }
}
