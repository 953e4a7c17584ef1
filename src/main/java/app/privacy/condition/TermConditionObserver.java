/*
 * Shows terms content from a Success outcome's list. The first entry is kept on the fragment, and
 * its title and description are written into two text views. Failure shows the system error
 * dialog. Progress leaves the screen as it is.
 */
package app.privacy.condition;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel;
import com.tortetix.tagthai.ui.privacyAndCondition.TermAndConditionFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TermConditionObserver implements Observer {

    public TermConditionObserver(TermAndConditionFragment fragment) {
        this.fragment = fragment;
    }

    public final TermAndConditionFragment fragment;

    @Override
    public void onChanged(Object t) {
        // Non-Outcome values throw ClassCastException before anything is shown.
        Outcome it = (Outcome) t;
        if (it instanceof Outcome.Success) {

            // Index 0 is read here, whereas PrivacyDetailObserver reads index 1 from a list of the
            // same type. An empty list throws IndexOutOfBoundsException.
            this.fragment.conditionList = (ResponsePrivacyModel) ((List) ((Outcome.Success) it).data).get(0);
            TextView textView = (TextView) fragment.findViewCached(ResourceIds.titleTermsConditionsTextView);
            textView.setText(fragment.conditionList.title);
            textView = (TextView) fragment.findViewCached(ResourceIds.termsAndConditionsTextView);
            textView.setText(fragment.conditionList.description);
        } else if (it instanceof Outcome.Failure) {

            DialogUtil.Companion companion = DialogUtil.companion;
            ConfirmDialog confirmDialog = TermAndConditionFragment.getConfirmDialog(fragment);
            // A null dialog or context ends in a NullPointerException from Intrinsics.throwNpe
            // instead of a dialog.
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
        } else {
            boolean isProgress = it instanceof Outcome.Progress;
        }

    }
}
