/*
 * Copies the text of a name field and a phone field into the activity's shared preferences under
 * CUST_NAME and CUST_PHONE_NO, then calls the activity's openSOS.
 */
package app.ui.main.adapters;

import android.widget.EditText;

import app.helper.EdtPhoneDialog;
import com.tortetix.tagthai.ui.main.MainActivity;

public final class ContactFormSubmitter
implements EdtPhoneDialog.ContactSubmitCallback {

    public final MainActivity activity;

    public ContactFormSubmitter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        onConfirm(getNameInput(), getPhoneInput());
    }


    public EditText getNameInput() {
        return null;
    }

    public EditText getPhoneInput() {
        return null;
    }

    @Override
    public void onConfirm(EditText nameInput, EditText phoneInput) {
        // A null field reaches String.valueOf as a null object and is saved as the text "null".
        activity.getSharedPreferencesUtil().putString("CUST_NAME", String.valueOf(nameInput == null ? null : nameInput.getText()));
        activity.getSharedPreferencesUtil().putString("CUST_PHONE_NO", String.valueOf(phoneInput == null ? null : phoneInput.getText()));
        // Runs after both writes, so both values are already stored by then.
        activity.openSOS();

    }
}
