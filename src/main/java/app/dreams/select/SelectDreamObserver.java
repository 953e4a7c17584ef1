/*
 * Applies Outcome updates to a SelectDreamFragment. On success it replaces the fragment's dream
 * list and passes it to the select-dream adapter. On failure it shows the system error dialog
 * through DialogUtil, using the fragment's confirm dialog and context. Progress updates are
 * ignored.
 */
package app.dreams.select;

import android.content.Context;

import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.dreams.main.fragment.SelectDreamFragment;

import java.util.Collection;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SelectDreamObserver implements Observer {

    public SelectDreamObserver(SelectDreamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Outcome outcome = (Outcome) value;
        if (outcome instanceof Outcome.Progress) {

        } else if (outcome instanceof Outcome.Success) {
            // Clearing first keeps the list equal to the latest success data rather than adding to
            // older results.
            fragment.dreamList.clear();
            fragment.dreamList.addAll((Collection) ((Outcome.Success) outcome).data);
            SelectDreamFragment.getSelectDreamAdapter(fragment).setItems(fragment.dreamList);
        } else if (outcome instanceof Outcome.Failure) {
            DialogUtil.Companion companion = DialogUtil.companion;
            ConfirmDialog confirmDialog = fragment.confirmDialog;
            // The confirm dialog and the context must both be non-null; otherwise a
            // NullPointerException is thrown before any dialog appears.
            if (confirmDialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Context context = fragment.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            companion.showSystemErrorDialog(confirmDialog, context);
        }
    }

    public final SelectDreamFragment fragment;

}
