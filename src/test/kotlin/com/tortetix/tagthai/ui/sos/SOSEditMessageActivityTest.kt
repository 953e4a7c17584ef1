/*
 * Tests the SOS message editor. It is started with a RequestSendSOSModel list under KEYSOSMODEL;
 * the user edits the text and taps send, and the screen posts the message together with the
 * model's device, contact and location fields. On success a confirmation dialog shows, and its OK
 * button finishes with RESULT_OK and the sent text as result. On a server error the send button is
 * enabled again, the error dialog shows, and nothing is stored.
 */
package com.tortetix.tagthai.ui.sos

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.SosRoutes
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.RequestSendSOSModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.TestSession

@RunWith(RobolectricTestRunner::class)
class SOSEditMessageActivityTest {
    private val server = TestSession.startServer()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** The editor as the SOS page starts it: the model with contact and location under "KEYSOSMODEL". */
    private fun editMessage(text: String): SOSEditMessageActivity {
        // These values are what the server must receive alongside the edited message.
        val model = RequestSendSOSModel().apply {
            deviceId = "device-1"; custName = "Somchai"; custPhoneNo = "0812345678"
            message = "Help, please call me back"; latitude = "7.8804"; longitude = "98.3923"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), SOSEditMessageActivity::class.java)
            .putParcelableArrayListExtra("KEYSOSMODEL", arrayListOf(model))
        val activity = Robolectric.buildActivity(SOSEditMessageActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.edtMsg).setText(text)
        // Send is tapped straight away, so the returned activity already has its request in
        // flight.
        activity.findViewById<Button>(R.id.sendButton).performClick()
        return activity
    }

    @Test
    fun sendsTheMessageWithLocationAndReturnsTheText() {
        val activity = editMessage("Lost at Patong beach")
        // The counter shows the text's length against the limit: the message is 20 characters
        // long, and 50 is the maximum.
        assertEquals("(20/50)", activity.findViewById<TextView>(R.id.txtCount).text.toString())

        assertTrue(TestSession.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // single() fails unless exactly one message reached the server.
        val stored = SosRoutes.messages(server).single()
        assertEquals(listOf("device-1", "Somchai", "0812345678", "Lost at Patong beach", "7.8804", "98.3923"),
            listOf("deviceId", "custName", "custPhoneNo", "message", "latitude", "longitude").map { stored[it].asString })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.txt_help_please_call_me_back), dialog.findViewById<TextView>(R.id.txtTitle).text.toString())

        // OK is what sets the result and finishes the activity.
        dialog.findViewById<Button>(R.id.btnOk).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Lost at Patong beach", shadowOf(activity).resultIntent.getStringExtra("result"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun serverErrorReenablesSendAndShowsTheErrorDialog() {
        // The server is stopped before the screen is built, so the send request fails.
        server.stop()
        val activity = editMessage("Help")
        val sendButton = activity.findViewById<Button>(R.id.sendButton)
        // Send is disabled while the request is in flight, which blocks a second tap.
        assertTrue(!sendButton.isEnabled)

        assertTrue(TestSession.idleUntil { sendButton.isEnabled })
        // The failure is shown through the activity's confirmDialog, and no message is stored.
        assertTrue(activity.confirmDialog!!.isShowing)
        assertTrue(SosRoutes.messages(server).isEmpty())
    }
}
