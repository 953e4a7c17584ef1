/*
 * Click handler for one option in the change-picture dialog. The option code decides whether the
 * owner's fragment starts image selection or camera use, and the dialog is dismissed after either.
 */
package app.dreams.createtrip;

import android.app.AlertDialog;
import android.view.View;

import com.tortetix.tagthai.ui.dreams.createTrip.fragment.CreateTripFragment;

public final class DialogOptionClickListener implements View.OnClickListener {

    /**
     * Typed as Object but cast to ChangePictureClickListener on click, so any other owner fails
     * the cast. The dialog field is cast to AlertDialog in the same way.
     */
    public final Object owner;

    public final Object dialog;

    public final int option;

    public DialogOptionClickListener(int option, Object owner, Object dialog) {
        this.option = option;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int selected = this.option;
        // 0 selects an image, 1 uses the camera
        if (selected == 0) {
            CreateTripFragment.startSelectImage(((ChangePictureClickListener) this.owner).fragment);
            ((AlertDialog) this.dialog).dismiss();
        } else if (selected == 1) {
            CreateTripFragment.startUseCamera(((ChangePictureClickListener) this.owner).fragment);
            ((AlertDialog) this.dialog).dismiss();
        } else {
            // Any option code other than 0 or 1 throws a NullPointerException on click.
            throw null;
        }
    }
}
