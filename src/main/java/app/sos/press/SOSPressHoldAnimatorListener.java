/*
 * Drives the SOS button's visible state from an animator's lifecycle, reading views through the
 * fragment's cached lookup and sharing the fragment's loopCount countdown. Start switches to the
 * active background, hides the edit-info panel and shows the count, and each repeat lowers it and
 * shows it again. End restores the idle layout, resets the count and places a phone call or asks
 * for permission to. Cancel restores the same layout and shows an error dialog instead.
 */
package app.sos.press;

import android.Manifest;
import android.animation.Animator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.nav.ResourceIds;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.ui.sos.SOSPressHoldFragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SOSPressHoldAnimatorListener implements Animator.AnimatorListener {


    /**
     * Every callback reads and writes this fragment's views, loopCount and call helpers; it is
     * fixed at construction.
     */
    public final SOSPressHoldFragment fragment;
    public SOSPressHoldAnimatorListener(SOSPressHoldFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        FrameLayout frameLayout = (FrameLayout) fragment.findCachedViewById(ResourceIds.flBgBtnSOS);
        frameLayout.setBackgroundResource(R.drawable.bg_btn_sos_active);

        ConstraintLayout constraintLayout = (ConstraintLayout) fragment.findCachedViewById(ResourceIds.llEditInfo);
        Intrinsics.checkNotNullExpressionValue((Object) constraintLayout, "llEditInfo");
        // 4 is View.INVISIBLE, so the panel stops drawing but keeps its space in the layout while
        // the countdown shows.
        constraintLayout.setVisibility(4);

        TextView textView = (TextView) fragment.findCachedViewById(ResourceIds.tvPressHold);
        Intrinsics.checkNotNullExpressionValue((Object) textView, "tvPressHold");

        // The label is replaced by the bare number from loopCount, e.g. 3 becomes "3", so the same
        // view serves as the countdown display.
        String str = "%d";
        Object[] args = {fragment.loopCount};
        String format = String.format(str, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
        textView.setText(format);

        TextView textView2 = (TextView) fragment.findCachedViewById(ResourceIds.tvSecondForHelp);
        Intrinsics.checkNotNullExpressionValue((Object) textView2, "tvSecondForHelp");
        // The hint is set to txt_seconds_for_help here; end and cancel put back
        // txt_3_seconds_for_help.
        textView2.setText(fragment.getString(R.string.txt_seconds_for_help));
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        FrameLayout frameLayout = (FrameLayout) fragment.findCachedViewById(ResourceIds.flBgBtnSOS);
        frameLayout.setBackgroundResource(R.drawable.bg_btn_sos);

        ConstraintLayout constraintLayout = (ConstraintLayout) fragment.findCachedViewById(ResourceIds.llEditInfo);
        Intrinsics.checkNotNullExpressionValue((Object) constraintLayout, "llEditInfo");
        constraintLayout.setVisibility(0);

        TextView textView = (TextView) fragment.findCachedViewById(ResourceIds.tvPressHold);
        Intrinsics.checkNotNullExpressionValue((Object) textView, "tvPressHold");
        textView.setText(fragment.getString(R.string.txt_press_and_hold));

        TextView textView2 = (TextView) fragment.findCachedViewById(ResourceIds.tvSecondForHelp);
        Intrinsics.checkNotNullExpressionValue((Object) textView2, "tvSecondForHelp");
        textView2.setText(fragment.getString(R.string.txt_3_seconds_for_help));

        // The countdown is reset to 3 before the call so that the next onAnimationStart shows 3
        // again.
        fragment.loopCount = 3;
        // Without CALL_PHONE granted, no call is placed here; a permission request tagged with the
        // fragment's requestCode is made instead.
        if (fragment.isPermissionGranted(Manifest.permission.CALL_PHONE)) {
            fragment.callPhone();
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, fragment.requestCode);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

        FrameLayout frameLayout = (FrameLayout) fragment.findCachedViewById(ResourceIds.flBgBtnSOS);
        frameLayout.setBackgroundResource(R.drawable.bg_btn_sos);

        ConstraintLayout constraintLayout = (ConstraintLayout) fragment.findCachedViewById(ResourceIds.llEditInfo);
        Intrinsics.checkNotNullExpressionValue((Object) constraintLayout, "llEditInfo");
        constraintLayout.setVisibility(0);

        TextView textView = (TextView) fragment.findCachedViewById(ResourceIds.tvPressHold);
        Intrinsics.checkNotNullExpressionValue((Object) textView, "tvPressHold");
        textView.setText(fragment.getString(R.string.txt_press_and_hold));

        TextView textView2 = (TextView) fragment.findCachedViewById(ResourceIds.tvSecondForHelp);
        Intrinsics.checkNotNullExpressionValue((Object) textView2, "tvSecondForHelp");
        textView2.setText(fragment.getString(R.string.txt_3_seconds_for_help));

        // Apart from this error dialog, the layout restore matches onAnimationEnd; no call is
        // placed and loopCount is not set here.
        fragment.showDialogError();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

        // The count drops on each repeat but never below zero: from 3 the label reads 2, 1, then
        // 0, and any later repeat keeps showing 0.
        if (fragment.loopCount > 0) fragment.loopCount--;

        TextView textView = (TextView) fragment.findCachedViewById(ResourceIds.tvPressHold);
        Intrinsics.checkNotNullExpressionValue((Object) textView, "tvPressHold");

        String str = "%d";
        Object[] args = {fragment.loopCount};
        String format = String.format(str, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
        textView.setText(format);
    }
}
