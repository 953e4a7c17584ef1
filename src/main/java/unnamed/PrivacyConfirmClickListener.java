/*
 * Click handler that records a privacy consent through PrivacyDialog.handleConsent, using the
 * stored owner and model, and then runs the stored callback. Kinds 0 and 1 do exactly the same
 * thing; any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.core.main.ui.privacy.dialog.consent.PrivacyDialog;

import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel;

public final class PrivacyConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object privacyModel;
    public final Object callback;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            // The callback runs only after handleConsent returns, so an exception thrown there
            // skips it.
            PrivacyDialog.handleConsent((PrivacyDialog) this.owner, (ResponsePrivacyModel) this.privacyModel);
            ((kotlin.jvm.functions.Function0) this.callback).invoke();
        } else if (i == 1) {
            PrivacyDialog.handleConsent((PrivacyDialog) this.owner, (ResponsePrivacyModel) this.privacyModel);
            ((kotlin.jvm.functions.Function0) this.callback).invoke();
        } else {
            throw null;
        }
    }

    /**
     * The constructor checks no types. The casts happen on each click, so wrong types fail with
     * ClassCastException only then.
     */
    public PrivacyConfirmClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.owner = obj;
        this.privacyModel = obj2;
        this.callback = obj3;
    }
}
