/*
 * Shows one toast whenever a message reaches this handler, using an activity, text and duration
 * fixed at construction. DialogUtil binds it to the main looper, so the toast runs on the UI
 * thread.
 */
package app.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import timber.log.Timber;

public final class ToastHandler extends Handler {
    public final Activity activity;
    public final boolean isLongToast;
    public final String message;

    public ToastHandler(Activity activity, boolean isLongToast, String message, Looper looper) {
        super(looper);
        this.activity = activity;
        this.isLongToast = isLongToast;
        this.message = message;
    }

    @Override
    public void handleMessage(Message msg) {
        // The activity can finish between sending and delivery, so it is checked again here.
        if (!DialogUtil.companion.isActivityNotExist(this.activity)) {
            try {
                // 1 and 0 are Toast.LENGTH_LONG and LENGTH_SHORT. Any exception from creating or
                // showing the toast is logged and not rethrown.
                Toast.makeText(this.activity, this.message, this.isLongToast ? 1 : 0).show();
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }
}
