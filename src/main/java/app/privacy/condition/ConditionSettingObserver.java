/*
 * Loads the list carried by a Success outcome into the condition setting screen. The list is
 * stored on the fragment and handed to the adapter, the progress bar is hidden, the select-all
 * icon is updated and the adapter is told to redraw. Progress shows the bar. Failure hides it and
 * shows the system error dialog.
 */
package app.privacy.condition;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.privacyAndCondition.ConditionSettingFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionSettingObserver implements Observer {

    public ConditionSettingObserver(ConditionSettingFragment fragment) {
        this.fragment = fragment;
    }

    public final ConditionSettingFragment fragment;

    @Override
    public void onChanged(Object t) {
        // A value that is not an Outcome throws ClassCastException, and an Outcome of none of the
        // three kinds changes nothing.
        Outcome it = (Outcome) t;
        if (it instanceof Outcome.Success) {

            fragment.conditionList = (List) ((Outcome.Success) it).data;
            ConditionSettingFragment.getConditionAdapter(fragment).setItems(fragment.conditionList);
            ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(ResourceIds.progressBar);
            progressBar.setVisibility(View.GONE);
            // Called only after conditionList and the adapter items hold the new data, and before
            // notifyDataSetChanged redraws the rows.
            ConditionSettingFragment.updateSelectAllIcon(fragment);
            ConditionSettingFragment.getConditionAdapter(fragment).notifyDataSetChanged();
        } else if (it instanceof Outcome.Failure) {

            ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(ResourceIds.progressBar);
            progressBar.setVisibility(View.GONE);
            DialogUtil.Companion companion = DialogUtil.companion;
            ConfirmDialog confirmDialog = ConditionSettingFragment.getConfirmDialog(fragment);
            // A null dialog or context ends in a NullPointerException from Intrinsics.throwNpe,
            // with the progress bar already hidden.
            if (confirmDialog != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    companion.showSystemErrorDialog(confirmDialog, context);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else if (it instanceof Outcome.Progress) {
            ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(ResourceIds.progressBar);
            progressBar.setVisibility(View.VISIBLE);
        }

    }
}
