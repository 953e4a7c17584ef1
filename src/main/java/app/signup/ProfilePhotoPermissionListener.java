/*
 * Dexter permission callback for the sign-up profile picture screen that opens the camera once
 * every requested permission has been granted, with no rationale prompt in between.
 */
package app.signup;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tortetix.tagthai.ui.signup.SignUpProfilePictureFragment;

import java.util.List;

public final class ProfilePhotoPermissionListener implements MultiplePermissionsListener {
    /**
     * Set only in the constructor and handed to launchCamera when the check succeeds.
     */
    public final SignUpProfilePictureFragment fragment;

    /**
     * No rationale is shown, and the permission request simply continues.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Dexter waits for the token to be continued or cancelled, so this call lets the request
        // go on to onPermissionsChecked.
        permissionToken.continuePermissionRequest();
    }

    public ProfilePhotoPermissionListener(SignUpProfilePictureFragment signUpProfilePictureFragment) {
        this.fragment = signUpProfilePictureFragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // If any permission is denied, nothing is done: the camera does not open and no message is
        // shown.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            SignUpProfilePictureFragment.launchCamera(this.fragment);
        }
    }
}
