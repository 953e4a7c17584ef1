/*
 * Closes the AlertDialog it was built with on any click of the view it is attached to, such as the
 * change-picture dialog's cancel button.
 */
package app.dreams.createtrip;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
