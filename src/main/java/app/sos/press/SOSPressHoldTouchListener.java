/*
 * Turns touches on the SOS button into starting or stopping the fragment's SOS animation, logging
 * each event first.
 */
package app.sos.press;

import android.view.MotionEvent;
import android.view.View;

import com.tortetix.tagthai.ui.sos.SOSPressHoldFragment;

import timber.log.Timber;

public final class SOSPressHoldTouchListener implements View.OnTouchListener {

    public final SOSPressHoldFragment fragment;

    public SOSPressHoldTouchListener(SOSPressHoldFragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        String event_s=String.valueOf(event);
        Object[] objArray=new Object[0];
        Timber.d(event_s, objArray);
        // A null event gives a null action, which matches none of the branches below, so nothing
        // starts or stops.
        Integer action = event != null ? Integer.valueOf(event.getAction()) : null;
        boolean consumed = true;
        // 0 = ACTION_DOWN starts the countdown, 1 = ACTION_UP and 3 = ACTION_CANCEL stop it
        if (action == null || action.intValue() != 0) {
            if (action == null || action.intValue() != 1) {
                if (action != null && action.intValue() == 3) {
                    SOSPressHoldFragment.stopSOSAnimation(fragment);
                }
            }  else {
                SOSPressHoldFragment.stopSOSAnimation(fragment);
            }
        }  else {
            SOSPressHoldFragment.startSOSAnimation(fragment);
        }
        // Every event is reported consumed, including null events and unhandled actions such as
        // moves.
        return consumed;    }
}
