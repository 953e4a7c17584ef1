/*
 * Reacts to each upload Outcome for the profile picture. Progress shows the progress bar. Success
 * copies the uploaded image into a new profile request, passes it to the sign-up view model's
 * updateProfile, and then hides the bar. Failure hides the bar and shows the image selector dialog
 * again. Any other outcome is ignored.
 */
package app.signup;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.RequestProfileModel;
import com.tortetix.tagthai.model.servicemodel.ResponseImageUpload;
import com.tortetix.tagthai.ui.signup.SignUpProfilePictureFragment;

public final class UploadStateObserver implements Observer {
    /**
     * Set once in the constructor and used to reach the progress bar view, the sign-up view model
     * and the image selector dialog.
     */
    public final SignUpProfilePictureFragment fragment;

    @Override
    public void onChanged(Object outcome) {
        // A null value fails all three instanceof tests below and changes nothing.
        Outcome outcome2 = (Outcome) outcome;
        if (outcome2 instanceof Outcome.Progress) {
            ProgressBar progressBar = (ProgressBar) this.fragment.findCachedView(ResourceIds.progressBar);
            // The success and failure branches hide the bar again.
            progressBar.setVisibility(View.VISIBLE);
        } else if (outcome2 instanceof Outcome.Success) {
            // 1023 marks all ten constructor arguments as defaulted
            RequestProfileModel requestProfileModel = new RequestProfileModel(null, null, null, null, null, null, null, null, null, null, 1023);
            // Only profileImage is set, taken from the upload response carried in Success.data;
            // every other field keeps the constructor's defaults.
            requestProfileModel.profileImage = ((ResponseImageUpload) ((Outcome.Success) outcome2).data).getImage();
            ((SignUpViewModel) this.fragment.signUpViewModel.getValue()).updateProfile(requestProfileModel);
            // The bar is hidden only after updateProfile has been called.
            ProgressBar progressBar = (ProgressBar) this.fragment.findCachedView(ResourceIds.progressBar);
            progressBar.setVisibility(View.GONE);
        } else if (outcome2 instanceof Outcome.Failure) {
            ProgressBar progressBar = (ProgressBar) this.fragment.findCachedView(ResourceIds.progressBar);
            progressBar.setVisibility(View.GONE);
            DialogUtil.Companion companion = DialogUtil.Companion;
            SignUpProfilePictureFragment signUpProfilePictureFragment = this.fragment;
            // The dialog and context are read from the fragment at the moment the failure arrives,
            // not cached.
            ConfirmDialog imageSelectorDialog = signUpProfilePictureFragment.getImageSelector();
            Context context = signUpProfilePictureFragment.getContext();
            companion.showDialog(imageSelectorDialog, context);
        }
    }

    public UploadStateObserver(SignUpProfilePictureFragment signUpProfilePictureFragment) {
        this.fragment = signUpProfilePictureFragment;
    }
}
