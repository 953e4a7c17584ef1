/*
 * On a click, inflates the change-picture dialog layout, shows it in an AlertDialog and wires its
 * three controls. Cancel dismisses the dialog. The gallery and camera images each get a
 * DialogOptionClickListener with option 0 or 1. That listener reaches back through this object to
 * its fragment and closes the same dialog.
 */
package app.dreams.createtrip;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.nav.ResourceIds;

import com.google.android.material.button.MaterialButton;
import com.tortetix.tagthai.R;
import com.tortetix.tagthai.ui.dreams.createTrip.fragment.CreateTripFragment;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePictureClickListener implements View.OnClickListener {

    public final CreateTripFragment fragment;

    public ChangePictureClickListener(CreateTripFragment createTripFragment) {
        this.fragment = createTripFragment;
    }

    @Override
    public final void onClick(View view) {
        // The layout is inflated with a null parent, so no container supplies its root layout
        // parameters. The view is then handed to the builder.
        View dialogView = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.change_picture_dialog_fragment, null);
        AlertDialog dialog = new AlertDialog.Builder(this.fragment.getContext()).setView(dialogView).show();
        dialogView.setBackgroundColor(ResourcesCompat.getColor(this.fragment.getResources(), R.color.transparent, null));
        // The controls below are looked up in this inflated view, so the three ids must exist in
        // the change-picture layout or the casts and calls fail.
        Intrinsics.checkNotNullExpressionValue(dialogView, "mDialogView");
        ((MaterialButton) dialogView.findViewById(ResourceIds.cancelButton)).setOnClickListener(new DismissDialogClickListener(dialog));
        ((ImageView) dialogView.findViewById(ResourceIds.openGalleryImageView)).setOnClickListener(new DialogOptionClickListener(0, this, dialog));
        ((ImageView) dialogView.findViewById(ResourceIds.openCameraImageView)).setOnClickListener(new DialogOptionClickListener(1, this, dialog));
    }
}
