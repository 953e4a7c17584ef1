/*
 * Shows a dialog that collects a name and a phone number, optionally prefilled, and enables its OK
 * button only while both pass ValidateUtil checks. onCreate fills the layout from the constructor
 * values and applies optional colors and an icon. It then attaches text watchers that re-read both
 * fields, update the error labels and call updateOkButton on every edit. ButtonClickListener sends
 * Cancel taps to the Runnable and OK taps to ContactSubmitCallback, and closes the dialog after
 * either one. updateOkButton looks up views, so it only works once onCreate has set the content
 * view.
 */
package app.helper

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tortetix.tagthai.R
import com.tortetix.tagthai.util.ValidateUtil
import timber.log.Timber

open class EdtPhoneDialog(context: Context, private var iconResId: Int, private var title: String, private var name: String
                             , private var phoneNo: String, private var okButtonTitle: String
                             , private var cancelButtonTitle: String, private var cancelable: Boolean
                             , okListener: ContactSubmitCallback, cancelListener: Runnable) : AppCompatDialog(context) {

    /**
     * These are kept as nullable fields so that the nested ButtonClickListener can reach them
     * through the dialog instance; each is invoked at most once per tap.
     */
    private var okListener: ContactSubmitCallback? = okListener
    private var cancelListener: Runnable? = cancelListener
    /**
     * A value of 0 means no custom color and leaves the layout default. Any other value is treated
     * as a color resource ID and resolved with ContextCompat.getColor.
     */
    private var nameTextColor = 0
    private var okTextColor = 0
    private var cancelTextColor = 0
    /**
     * When true, the icon is made visible and uses iconResId, or the ic_sent_message drawable when
     * iconResId is 0. When false, the icon view is set to GONE.
     */
    private var showIcon = true
    private var validateUtil :ValidateUtil = ValidateUtil(getContext())

    /**
     * An empty name or phone disables the button without calling the validators. Otherwise both
     * validators must accept their value, so name "A" with phone "" stays disabled. It must not
     * run before setContentView, because findViewById would return null and the non-null cast
     * would throw.
     */
    fun updateOkButton(name: String, phone: String) {
        val btn = findViewById(R.id.btnOk) as MaterialButton
        if (name == "" || phone == "") {
            btn.isEnabled = false
        } else {
            btn.isEnabled = validateUtil.isNameValid(name) && validateUtil.isValidPhoneNumber(phone)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_edt_phone)
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        setCancelable(cancelable)

        // These locals are captured and reassigned by both text watchers, so each watcher sees the
        // latest value of the other field.
        var nameInput = ""
        var phoneInput = ""
        (findViewById(R.id.btnOk) as MaterialButton).isEnabled = false
        if (!TextUtils.isEmpty(title)) {
            (findViewById(R.id.txtTitle) as TextView).text = title
        }
        // The prefill is set before the watchers are attached, so it does not trigger them. Label
        // and button state for the prefill are computed separately at the end of onCreate.
        if (!TextUtils.isEmpty(name)) {
            val editNameText = Editable.Factory.getInstance().newEditable(name)
            (findViewById(R.id.edtName) as TextInputEditText).text = editNameText
        }
        if (!TextUtils.isEmpty(phoneNo)) {
            val editPhoneText = Editable.Factory.getInstance().newEditable(phoneNo)
            (findViewById(R.id.edtPhoneNo) as TextInputEditText).text = editPhoneText
        }
        if (!TextUtils.isEmpty(okButtonTitle)) {
            (findViewById(R.id.btnOk) as MaterialButton?)?.text = okButtonTitle
        }
        if (!TextUtils.isEmpty(cancelButtonTitle)) {
            (findViewById(R.id.btnCancel) as MaterialButton).text = cancelButtonTitle
        }
        // apply optional custom text colors
        try {
            // If the ID is not a valid color resource, getColor throws
            // Resources.NotFoundException. The error is logged and the dialog continues with the
            // default color.
            if (nameTextColor != 0) {
                (findViewById(R.id.edtName) as TextInputEditText?)?.setTextColor(ContextCompat.getColor(context, nameTextColor))
            }
        } catch (e: Resources.NotFoundException) {
            Timber.e(e)
        } catch (e: Exception) {
            Timber.e(e)
        }
        try {
            if (okTextColor != 0) {
                (findViewById(R.id.btnOk) as MaterialButton?)?.setTextColor(ContextCompat.getColor(context, okTextColor))
            }
        } catch (e: Resources.NotFoundException) {
            Timber.e(e)
        } catch (e: Exception) {
            Timber.e(e)
        }
        try {
            if (cancelTextColor != 0) {
                (findViewById(R.id.btnCancel) as MaterialButton?)?.setTextColor(ContextCompat.getColor(context, cancelTextColor))
            }
        } catch (e: Resources.NotFoundException) {
            Timber.e(e)
        } catch (e: Exception) {
            Timber.e(e)
        }
        try {
            if (showIcon) {
                (findViewById(R.id.ivIcon) as ImageView?)?.visibility = View.VISIBLE
                if (iconResId != 0) {
                    (findViewById(R.id.ivIcon) as ImageView?)?.setImageResource(iconResId)
                } else {
                    (findViewById(R.id.ivIcon) as ImageView?)?.setImageResource(R.drawable.ic_sent_message)
                }
            } else {
                (findViewById(R.id.ivIcon) as ImageView?)?.visibility = View.GONE
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        (findViewById(R.id.btnCancel) as MaterialButton).setOnClickListener(ButtonClickListener(0,this));
        (findViewById(R.id.btnOk) as MaterialButton).setOnClickListener(ButtonClickListener(1,this));
        // DismissListener's onDismiss is empty, so dismissing the dialog triggers no extra work
        // here.
        setOnDismissListener(DismissListener())

        // Both locals are still empty at this point, so this call always disables the button. The
        // real state is set by the call at the end of onCreate.
        updateOkButton(nameInput, phoneInput);

        (findViewById(R.id.edtName) as TextInputEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Both fields are read again here because the button's state depends on the pair,
                // not only on the field that changed.
                nameInput = (findViewById(R.id.edtName) as TextInputEditText).text.toString()
                phoneInput = (findViewById(R.id.edtPhoneNo) as TextInputEditText).text.toString()
                validateUtil.validate(nameInput, findViewById(R.id.tilCustName) as TextInputLayout, ValidateUtil.ValidateType.USERNAME)
                // The label shows only when the name is empty and also rejected by isNameValid.
                // Any non-empty text hides it, even text the validator rejects.
                if(nameInput == "" && !validateUtil.isNameValid(nameInput)) {
                    (findViewById(R.id.nameErrorTextView) as TextView).visibility = View.VISIBLE
                }
                else{
                    (findViewById(R.id.nameErrorTextView) as TextView).visibility = View.GONE
                }
                updateOkButton(nameInput, phoneInput)
            }
        })
        (findViewById(R.id.edtPhoneNo) as TextInputEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                nameInput = (findViewById(R.id.edtName) as TextInputEditText).text.toString()
                phoneInput = (findViewById(R.id.edtPhoneNo) as TextInputEditText).text.toString()
                validateUtil.validate(phoneInput, findViewById(R.id.tilPhoneNo) as TextInputLayout, ValidateUtil.ValidateType.PHONENUMBER)
                // The phone label follows the same rule: it appears only for empty input that
                // isValidPhoneNumber rejects, and any non-empty text hides it.
                if(phoneInput == "" && !validateUtil.isValidPhoneNumber(phoneInput)) {
                    (findViewById(R.id.phoneErrorTextView) as TextView).visibility = View.VISIBLE
                }
                else{
                    (findViewById(R.id.phoneErrorTextView) as TextView).visibility = View.GONE
                }
                updateOkButton(nameInput, phoneInput)
            }
        })

        // The watchers did not fire for the prefill, so the initial label visibility is decided
        // here from the current field text.
        val editTextName = findViewById(R.id.edtName) as TextInputEditText
        if (editTextName.text.toString() == "") {
            (findViewById(R.id.nameErrorTextView) as TextView).visibility = View.VISIBLE
        } else {
            (findViewById(R.id.nameErrorTextView) as TextView).visibility = View.GONE
        }

        val editTextPhoneNo = findViewById(R.id.edtPhoneNo) as TextInputEditText
        if (editTextPhoneNo.text.toString() == "") {
            (findViewById(R.id.phoneErrorTextView) as TextView).visibility = View.VISIBLE
        } else {
            (findViewById(R.id.phoneErrorTextView) as TextView).visibility = View.GONE
        }

        // The fields are read once more after setup, so valid prefilled values enable OK without
        // any edit. For example, a valid prefilled name and phone produce an enabled button at
        // once.
        nameInput =  (findViewById(R.id.edtName) as TextInputEditText).text.toString()
        phoneInput = (findViewById(R.id.edtPhoneNo) as TextInputEditText).text.toString()
        updateOkButton(nameInput, phoneInput)
    }

    /**
     * DismissListener implements onDismiss as a no-op; it is registered only so the dialog has a
     * dismiss listener.
     */
    internal class DismissListener : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface) {

        }
    }

    // index 0 handles the cancel button, index 1 the ok button
    internal class ButtonClickListener(val index: Int, val customPopup:Any) : View.OnClickListener {
        /**
         * customPopup is typed Any and cast to EdtPhoneDialog in each branch. Passing any other
         * object throws ClassCastException.
         */
        override fun onClick(v: View?) {

            when (index) {
                // The cancel callback runs before dismiss, so it still sees the dialog as showing.
                0 -> {(customPopup as EdtPhoneDialog).cancelListener?.run()
                       customPopup.dismiss()
                    }
                // The EditText views themselves are passed, not their strings. The callback reads
                // the values before dismiss is called.
                1 -> {  var name = (customPopup as EdtPhoneDialog).findViewById(R.id.edtName) as TextInputEditText
                        var phoneNo= (customPopup as EdtPhoneDialog).findViewById(R.id.edtPhoneNo) as TextInputEditText
                        (customPopup as EdtPhoneDialog).okListener?.onConfirm(name,phoneNo)
                        customPopup.dismiss()
                    }
                else -> {
                    // Any index other than 0 or 1 throws, so only the two indices set in onCreate
                    // are usable.
                    throw NullPointerException();
                    }
            }
        }
    }

    /**
     * Because the interface extends Runnable, implementers must also provide run(). This dialog
     * only ever calls onConfirm.
     */
    interface ContactSubmitCallback : Runnable{
        fun onConfirm(edtName:EditText?,edPhoneNo:EditText?)
    }

}
