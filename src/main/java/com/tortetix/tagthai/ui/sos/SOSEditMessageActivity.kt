/*
 * Lets the user edit an SOS message and send it through SOSPressHoldViewModel. onCreate takes the
 * request model from the intent, keeps a live character count, and attaches ClickListener
 * instances for cancel and send. The send outcome comes back through a SendOutcomeObserver on the
 * view model's state. ShowDialogServiceSuccess shows a one-button dialog whose button returns the
 * typed text and closes the screen.
 */
package com.tortetix.tagthai.ui.sos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import com.tortetix.tagthai.R
import app.base.BaseActivity
import com.tortetix.tagthai.model.servicemodel.RequestSendSOSModel
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import com.tortetix.tagthai.util.ShowKeyboardRunnable
import app.sos.press.SOSPressHoldViewModel
import app.sos.press.SendOutcomeObserver

import org.koin.androidx.viewmodel.ext.android.viewModel

class SOSEditMessageActivity : BaseActivity() {
    val mPressHoldViewModel: SOSPressHoldViewModel by viewModel()

    @JvmField var confirmDialog: ConfirmDialog? = null
    /**
     * Starts as an empty model and is replaced in onCreate when the intent carries one; its
     * message is only filled in when send is tapped.
     */
    var requestSendSOSModel: RequestSendSOSModel = RequestSendSOSModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sos_edit_message)

        mPressHoldViewModel.getStatesSendMessage().observe(this, SendOutcomeObserver(this))

        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        confirmDialog = DialogUtil.showDefaultErrorDialog(this)
        val list: ArrayList<RequestSendSOSModel>? = intent.getParcelableArrayListExtra("KEYSOSMODEL")

        // Only the first entry is used, and a missing or empty list keeps the default model.
        if ((list != null) && (list.size > 0)) {
            requestSendSOSModel = list[0]
        }

        findViewById<EditText>(R.id.edtMsg).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 50, so 12 characters display as (12/50); the
                // limit itself is not checked here.
                findViewById<TextView>(R.id.txtCount).text =
                        String.format("(%s/50)", s?.length)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        findViewById<Button>(R.id.cancelButton).setOnClickListener(
                ClickListener(1, this)
        )


        findViewById<Button>(R.id.sendButton).setOnClickListener(
                ClickListener(2, this)
        )

        // Focus is requested 100 ms after onCreate, and the keyboard is shown another 100 ms after
        // that, so both steps run once onCreate has returned.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val editMssage = findViewById<EditText>(R.id.edtMsg)
                editMssage.requestFocus()
                val handler = Handler()
                handler.postDelayed(ShowKeyboardRunnable(this@SOSEditMessageActivity, editMssage), 100)

            }
        }, 100)
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    fun ShowDialogServiceSuccess() {
        //=================================================
        // Show Dialog Success

        val dialogSuccess: ConfirmDialog? =
                DialogUtil.showAlertOneButton(this, R.drawable.ic_sent_message,
                        getString(R.string.txt_help_please_call_me_back),
                        getString(R.string.txt_dialog_detail),
                        getString(R.string.ok),
                        R.color.blue, Runnable {

                    // The result carries the edited text under the key from R.string.txt_result,
                    // so the caller gets what was sent along with RESULT_OK.
                    val intent = Intent()
                    intent.putExtra(getString(R.string.txt_result), findViewById<EditText>(R.id.edtMsg).text.toString())
                    setResult(RESULT_OK, intent)
                    finish()
                }, false, R.color.dark_grey)

        dialogSuccess?.show()

        dialogSuccess?.initViews()
    }

    companion object {
        /**
         * The intent has no extras, so onCreate keeps the default model unless a KEYSOSMODEL list
         * is added.
         */
        fun createIntent(context: Context) =
            Intent(context, SOSEditMessageActivity::class.java)
    }
}
