/*
 * Updates the SOS message activity's send controls from each Outcome it observes. Progress shows
 * the progress bar. Success hides it, re-enables the send button and shows the success dialog.
 * Failure does the same reset and shows a system error dialog built on the activity's
 * confirmDialog.
 */
package app.sos.press;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.sos.SOSEditMessageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SendOutcomeObserver implements Observer {
    public SendOutcomeObserver(SOSEditMessageActivity activity) {
        this.activity = activity;
    }

    public final SOSEditMessageActivity activity;
    @Override
    public void onChanged(Object o1) {
        // Any value that is not an Outcome fails this cast; a null or an Outcome of another kind
        // passes none of the checks below and leaves the views unchanged.
        Outcome outcome = (Outcome) o1;

        if (outcome instanceof Outcome.Success) {
            final ProgressBar progressBar = (ProgressBar) activity.findCachedView(ResourceIds.progressBar);
            Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progressBar");
            progressBar.setVisibility(View.GONE);
            final Button sendButton = (Button) activity.findCachedView(ResourceIds.sendButton);
            Intrinsics.checkNotNullExpressionValue((Object) sendButton, "sendButton");
            // The button is re-enabled on both success and failure so that another send can be
            // tried.
            sendButton.setEnabled(true);
            activity.ShowDialogServiceSuccess();
        }
        else if (outcome instanceof Outcome.Failure) {
            final Button sendButton = (Button) activity.findCachedView(ResourceIds.sendButton);
            Intrinsics.checkNotNullExpressionValue((Object) sendButton, "sendButton");
            sendButton.setEnabled(true);
            final ProgressBar progressBar = (ProgressBar) activity.findCachedView(ResourceIds.progressBar);
            Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progressBar");
            progressBar.setVisibility(View.GONE);
            DialogUtil.Companion companion =DialogUtil.Companion;
            SOSEditMessageActivity sosEditMessageActivity = activity;
            final ConfirmDialog confirmDialog = sosEditMessageActivity.confirmDialog;
            // confirmDialog must be set before a failure arrives; if it is null, a
            // NullPointerException is thrown and no dialog appears.
            if(confirmDialog ==null)
            {
                Intrinsics.throwNpe();
                throw null;
            }
            companion.showSystemErrorDialog(confirmDialog, sosEditMessageActivity);
        }
        else if (outcome instanceof Outcome.Progress) {
            final ProgressBar progressBar = (ProgressBar) activity.findCachedView(ResourceIds.progressBar);
            Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progressBar");
            // Only the bar is shown here; the send button's enabled state is left as it is.
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
