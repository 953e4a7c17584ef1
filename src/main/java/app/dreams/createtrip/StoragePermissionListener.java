package app.dreams.createtrip;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tortetix.tagthai.ui.dreams.createTrip.fragment.CreateTripFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dexter callback. When every requested permission is granted, it starts picking a photo from the
 * gallery.
 */
public final class StoragePermissionListener implements MultiplePermissionsListener {

    public final CreateTripFragment fragment;

    public StoragePermissionListener(CreateTripFragment createTripFragment) {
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
        // A null report ends in a throw.
        if (multiplePermissionsReport == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // A partial or denied grant does nothing and shows no message.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            this.fragment.pickPhotoFromGallery();
        }
    }
}
