/*
 * Counts down a redeem code's remaining time inside the dialog fragment. The base CountDownTimer
 * calls onTick at each interval, and its text comes from the fragment's formatter. It calls
 * onFinish once at the end, which locks the dialog. Nothing runs until the caller calls start().
 */
package app.market.observers;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.nav.ResourceIds;
import com.tortetix.tagthai.R;
import com.tortetix.tagthai.ui.market.main.fragments.RedeemDialogFragment;

public final class RedeemCountDownTimer extends CountDownTimer {
    public final RedeemDialogFragment fragment;

    // Shows the code as expired and disables copying and redeeming.
    @Override
    public void onFinish() {
        TextView textView = (TextView) this.fragment._$_findCachedViewById(ResourceIds.countDownRedeemTextView);
        // The expired label uses a fixed zero time instead of the formatter, because the last
        // onTick can come before the time reaches zero.
        textView.setText(this.fragment.getString(R.string.txt_Timeout_expired) + " 00:00:00");
        ImageView imageView = (ImageView) this.fragment._$_findCachedViewById(ResourceIds.redeemedImageView);
        // 0 is View.VISIBLE.
        imageView.setVisibility(0);
        View foregroundView = this.fragment._$_findCachedViewById(ResourceIds.foregroundView);
        foregroundView.setVisibility(0);
        Button button = (Button) this.fragment._$_findCachedViewById(ResourceIds.copyButton);
        button.setEnabled(false);
        Button button2 = (Button) this.fragment._$_findCachedViewById(ResourceIds.redeemButton);
        button2.setEnabled(false);
    }

    /**
     * Only millisInFuture and countDownInterval reach the base timer; for example, 60000 and 1000
     * give about 60 ticks and then onFinish.
     */
    public RedeemCountDownTimer(RedeemDialogFragment redeemDialogFragment, long capturedMillis, long capturedInterval, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = redeemDialogFragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The static helper takes the fragment explicitly and turns the remaining milliseconds
        // into the displayed string.
        String formatFragmentTime = RedeemDialogFragment.formatFragmentTime(this.fragment, millisUntilFinished);
        TextView textView = (TextView) this.fragment._$_findCachedViewById(ResourceIds.countDownRedeemTextView);
        textView.setText(formatFragmentTime);
    }
}
