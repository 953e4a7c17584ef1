/*
 * Runs an action on SOSEditMessageActivity for a button click, picked by an integer code.
 */
package com.tortetix.tagthai.ui.sos

import android.view.View
import android.widget.Button
import android.widget.EditText

import com.tortetix.tagthai.R

// action 1 cancels the edit, action 2 sends the message
class ClickListener(val action: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any other code throws IllegalStateException, and a target that is not
        // SOSEditMessageActivity fails the cast.
        when (action) {
            1 -> {
                ((target as SOSEditMessageActivity)).finish()
            }
            // Send is disabled before the request goes out, so a second tap cannot resend it, and
            // the typed text overwrites the model's message.
            2 -> {
                (target as SOSEditMessageActivity).findViewById<Button>(R.id.sendButton).isEnabled = false
                (target as SOSEditMessageActivity).requestSendSOSModel.message = ((target as SOSEditMessageActivity).findViewById<EditText>(R.id.edtMsg)).text.toString()
                (target as SOSEditMessageActivity).mPressHoldViewModel.sendSOSMessage((target as SOSEditMessageActivity).requestSendSOSModel)
            }
            else -> throw IllegalStateException()
        }
    }
}
