/*
 * Dexter callback for the camera permission request. It holds the create-trip fragment and, once
 * Dexter reports the checked permissions, opens the camera only when every requested permission
 * was granted. A partial or full denial does nothing, and a rationale request simply lets the
 * request go on.
 */
package app.dreams.createtrip;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tortetix.tagthai.ui.dreams.createTrip.fragment.CreateTripFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionListener implements MultiplePermissionsListener {

    /**
     * Fragment that the grant result is reported back to. The listener holds it for as long as the
     * listener itself lives.
     */
    public final CreateTripFragment fragment;

    public CameraPermissionListener(CreateTripFragment createTripFragment) {
        this.fragment = createTripFragment;
    }

    /**
     * No rationale is shown, and the permission request is continued.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport == null) {
            // A null report fails here, before areAllPermissionsGranted is ever read.
            Intrinsics.throwNpe();
            throw null;
        }
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // On a full grant the camera starts.
            this.fragment.pickPhotoFromCamera();
        }
    }
}
