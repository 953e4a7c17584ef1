/*
 * Being a Runnable, it can be posted to run later. It asks the InputMethodManager to show the
 * keyboard for the field with SHOW_IMPLICIT.
 */
package com.tortetix.tagthai.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Shows the soft keyboard for the given field. */
class ShowKeyboardRunnable(private val activity: Activity, private val editText: EditText) : Runnable {
    override fun run() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
