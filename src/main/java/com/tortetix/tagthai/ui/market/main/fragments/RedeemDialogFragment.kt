/*
 * Shows a redemption dialog for one promotion passed in the "PROMOTION" argument, displaying its
 * value h as a barcode, a QR code and text under three tab buttons. onViewCreated reads the
 * argument, fills the views, starts a RedeemCountDownTimer sized from i minutes, and wires the
 * click listeners. updateSelectedView then sets each view's visibility from whichever tab button
 * has isSelected set. Pressing redeem puts the dialog into a redeemed state and stops the timer,
 * while the back image and onDestroyView cancel the timer so it never outlives the view.
 */
package com.tortetix.tagthai.ui.market.main.fragments

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import app.nav.ResourceIds
import app.helper.LocaleHelper
import app.market.observers.RedeemCountDownTimer

import com.bottlerocketstudios.barcode.generation.ui.BarcodeView
import com.google.android.material.button.MaterialButton
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.ResponsePromotionRedeemModel

import java.util.Locale
import java.util.concurrent.TimeUnit

class RedeemDialogFragment : DialogFragment() {

    /**
     * Created in onViewCreated and set back to null in onDestroyView, so it is non-null only while
     * the view exists.
     */
    private var countDownTimer: CountDownTimer? = null
    private val minuteMillis = 60000L
    private val countDownIntervalMillis = 1000L
    /**
     * Whole minutes copied from i, then multiplied by minuteMillis to get the countdown length.
     */
    private var expireMinute = 0L

    /**
     * Placeholder until onViewCreated replaces it with the parceled argument.
     */
    private var promotionRedeemModel: ResponsePromotionRedeemModel = ResponsePromotionRedeemModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_redeem_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Full width and content height; window!! throws if the dialog has no window. Because
            // the dialog is not cancelable, back presses and outside taps do not close it, so
            // onBackImageView is the only way out.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setCancelable(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LocaleHelper.getLanguageCode(context!!)!!

        // Barcode is the default tab and copyButton starts hidden; both are set before
        // updateSelectedView so it takes the barcode branch.
        requireView().findViewById<Button>(ResourceIds.barCodeButton).isSelected = true
        requireView().findViewById<Button>(ResourceIds.copyButton).visibility = GONE
        updateSelectedView()

        // A missing or null argument makes this cast throw, so callers must always supply
        // "PROMOTION".
        promotionRedeemModel = arguments?.getParcelable<ResponsePromotionRedeemModel>("PROMOTION") as ResponsePromotionRedeemModel
        requireView().findViewById<ImageView>(ResourceIds.redeemedImageView).visibility = GONE
        requireView().findViewById<View>(ResourceIds.foregroundView).visibility = GONE
        // The same h value feeds both code images and both text views, so every tab shows the same
        // code.
        requireView().findViewById<BarcodeView>(ResourceIds.barcodeView).setBarcodeText(promotionRedeemModel.h)
        requireView().findViewById<BarcodeView>(ResourceIds.QRCodeView).setBarcodeText(promotionRedeemModel.h)
        requireView().findViewById<TextView>(ResourceIds.codeTextView).text = promotionRedeemModel.h
        requireView().findViewById<TextView>(ResourceIds.redeemCodeTextView).text = promotionRedeemModel.h
        requireView().findViewById<ConstraintLayout>(ResourceIds.redeemConstraintLayout).visibility = VISIBLE
        requireView().findViewById<TextView>(ResourceIds.titleTextView).text = promotionRedeemModel.f
        requireView().findViewById<TextView>(ResourceIds.descriptionTextView).text = promotionRedeemModel.g

        // Throws if i is null.
        expireMinute = promotionRedeemModel.i!!
        expireMinute = promotionRedeemModel.i!!

        // For i = 15 the timer runs 15 × 60000 = 900000 ms and ticks every 1000 ms.
        val timeTotal = expireMinute * minuteMillis
        countDownTimer = RedeemCountDownTimer(this, timeTotal, countDownIntervalMillis, timeTotal, countDownIntervalMillis)
        countDownTimer!!.start()

        // Each tab listener selects its own button and clears the other two before redrawing, so
        // exactly one tab stays selected.
        requireView().findViewById<Button>(ResourceIds.codeButton).setOnClickListener {
            it.isSelected = true
            requireView().findViewById<MaterialButton>(ResourceIds.QRCodeButton).isSelected = false
            requireView().findViewById<Button>(ResourceIds.barCodeButton).isSelected = false
            updateSelectedView()
        }

        requireView().findViewById<MaterialButton>(ResourceIds.QRCodeButton).setOnClickListener {
            it.isSelected = true
            requireView().findViewById<Button>(ResourceIds.codeButton).isSelected = false
            requireView().findViewById<Button>(ResourceIds.barCodeButton).isSelected = false
            updateSelectedView()
        }

        requireView().findViewById<Button>(ResourceIds.barCodeButton).setOnClickListener {
            it.isSelected = true
            requireView().findViewById<Button>(ResourceIds.codeButton).isSelected = false
            requireView().findViewById<MaterialButton>(ResourceIds.QRCodeButton).isSelected = false
            updateSelectedView()
        }

        requireView().findViewById<Button>(ResourceIds.redeemButton).setOnClickListener {
            // Disabling this button and the copy button, showing the redeemed image and the
            // foreground overlay, and relabelling the button make redemption one-way for this
            // dialog instance. The timer's onFinish is called directly before cancel, so its
            // finish handling runs even though the countdown stopped early.
            it.isEnabled = false
            requireView().findViewById<ImageView>(ResourceIds.redeemedImageView).visibility = VISIBLE
            requireView().findViewById<Button>(ResourceIds.copyButton).isEnabled = false
            requireView().findViewById<Button>(ResourceIds.redeemButton).setText(R.string.txt_redeemed)
            countDownTimer?.onFinish()
            requireView().findViewById<View>(ResourceIds.foregroundView).visibility = VISIBLE
            countDownTimer?.cancel()
        }

        requireView().findViewById<Button>(ResourceIds.copyButton).setOnClickListener {
            // Copies the text view's current contents, which were set from h.
            copyToClipboard(requireView().findViewById<TextView>(ResourceIds.codeTextView).text.toString())
            Toast.makeText(context, "Success", Toast.LENGTH_LONG).show()
        }

        requireView().findViewById<ImageView>(ResourceIds.onBackImageView).setOnClickListener {
            // Cancelled before dismiss so that no tick arrives after the dialog closes.
            countDownTimer?.cancel()
            dismiss()
        }

    }

    /** Shows the code, QR code or barcode views depending on which tab button is selected. */
    @SuppressLint("ResourceAsColor")
    fun updateSelectedView() {
        // Tabs are checked in the order code, QR, barcode. If none is selected, no branch runs and
        // visibility stays as it was. The copy button appears only on the code tab, and the redeem
        // button only on the two image tabs.
        if (requireView().findViewById<Button>(ResourceIds.codeButton).isSelected) {
            requireView().findViewById<TextView>(ResourceIds.codeTextView).visibility = VISIBLE
            requireView().findViewById<BarcodeView>(ResourceIds.QRCodeView).visibility = GONE
            requireView().findViewById<TextView>(ResourceIds.redeemCodeTextView).visibility = GONE
            requireView().findViewById<BarcodeView>(ResourceIds.barcodeView).visibility = GONE
            requireView().findViewById<Button>(ResourceIds.copyButton).visibility = VISIBLE
            requireView().findViewById<Button>(ResourceIds.redeemButton).visibility = GONE
        } else if (requireView().findViewById<MaterialButton>(ResourceIds.QRCodeButton).isSelected) {
            requireView().findViewById<BarcodeView>(ResourceIds.QRCodeView).visibility = VISIBLE
            requireView().findViewById<TextView>(ResourceIds.redeemCodeTextView).visibility = GONE
            requireView().findViewById<BarcodeView>(ResourceIds.barcodeView).visibility = GONE
            requireView().findViewById<TextView>(ResourceIds.codeTextView).visibility = GONE
            requireView().findViewById<Button>(ResourceIds.redeemButton).visibility = VISIBLE
            requireView().findViewById<Button>(ResourceIds.copyButton).visibility = GONE
        } else if (requireView().findViewById<Button>(ResourceIds.barCodeButton).isSelected) {
            requireView().findViewById<BarcodeView>(ResourceIds.barcodeView).visibility = VISIBLE
            // The barcode tab also shows the code as text alongside the image.
            requireView().findViewById<TextView>(ResourceIds.redeemCodeTextView).visibility = VISIBLE
            requireView().findViewById<BarcodeView>(ResourceIds.QRCodeView).visibility = GONE
            requireView().findViewById<TextView>(ResourceIds.codeTextView).visibility = GONE
            requireView().findViewById<Button>(ResourceIds.redeemButton).visibility = VISIBLE
            requireView().findViewById<Button>(ResourceIds.copyButton).visibility = GONE
        }
    }

    fun copyToClipboard(text: CharSequence) {
        // The as cast throws if the fragment is not attached to an activity.
        val clipboard: ClipboardManager =
            activity?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("copy text", text)
        clipboard.setPrimaryClip(clip)
    }


    /** Formats the remaining time as "<expired text> HH:MM:SS". */
    private fun formatTime(time: Long): String {
        // Splits the millis into hours, then takes minutes and seconds from what remains. For
        // 3725000 ms: hours 1, remainder 125000, minutes 2, remainder 5000, seconds 5, giving
        // "01:02:05" after the expired text.
        val hours = TimeUnit.MILLISECONDS.toHours(time)
        val afterHours = time - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(afterHours)
        val afterMinutes = afterHours - TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(afterMinutes)
        return String.format(
            Locale.getDefault(),
            getString(R.string.txt_Timeout_expired) + " %02d:%02d:%02d",
            hours, minutes, seconds
        )
    }

    override fun onDestroyView() {
        // Cancelling and clearing the timer before super stops ticks once the view is torn down
        // and drops the reference to the timer.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    companion object {
        /** The countdown timer's way to formatTime. */
        @JvmStatic
        fun formatFragmentTime(fragment: RedeemDialogFragment, time: Long) = fragment.formatTime(time)
    }
}
