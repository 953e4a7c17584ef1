/*
 * Click handler that shows a confirm-delete dialog for the coming-trip manage fragment. The dialog
 * is built on the first click and cached in the fragment's deleteDialog field. Later clicks reuse
 * it and call show only when it is not already on screen. Its two button callbacks are
 * DeleteTripRunnable, bound to the same fragment, and the shared NoOpRunnable.
 */
package app.trip.coming;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.ui.trip.main.fragments.TripComingManageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDialogClickListener implements View.OnClickListener {

    public final TripComingManageFragment fragment;

    @Override
    public final void onClick(View view) {

        // The dialog is built lazily, only while nothing is cached, so titles, texts and colours
        // are resolved once per fragment instance.
        if (fragment.deleteDialog == null) {
            DialogUtil.Companion companion = DialogUtil.companion;
            FragmentActivity activity = fragment.getActivity();
            // A detached fragment has no activity, so this throws a NullPointerException instead
            // of building a dialog without a context.
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            String string2 = fragment.getString(R.string.txt_delete_selection);
            Intrinsics.checkNotNullExpressionValue((Object) string2, "getString(R.string.txt_delete_selection)");
            String string3 = fragment.getString(R.string.txt_des_delete);
            Intrinsics.checkNotNullExpressionValue((Object) string3, "getString(R.string.txt_des_delete)");
            Activity currentActivity = fragment.getActivity();
            String deleteText;
            if (currentActivity != null) {
                deleteText = currentActivity.getString(R.string.txt_delete);
            } else {
                deleteText = null;
            }
            if (deleteText == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The Runnables are the button callbacks. NoOpRunnable gives the second button no
            // extra action of its own.
            ConfirmDialog dialog = companion.showAlertWithButtons(activity, string2, string3, deleteText, "", R.color.button_blue, R.color.black, R.color.white, R.color.white, new DeleteTripRunnable(fragment), NoOpRunnable.INSTANCE, true, R.drawable.ic_delete, R.color.button_blue, R.color.dark_grey);
            if (dialog != null) {
                fragment.deleteDialog = dialog;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        Dialog dialog = fragment.deleteDialog;
        if (dialog != null) {
            // Skipping show while the dialog is visible keeps a repeated tap from calling show
            // again on the same dialog.
            if (!dialog.isShowing()) {
                Dialog dialog2 = fragment.deleteDialog;
                if (dialog2 != null) {
                    dialog2.show();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public DeleteDialogClickListener(TripComingManageFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
