package app.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection, so error dialogs can tell "offline" apart
 * from a server error.
 */
public final class ConnectionChecker {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        @SuppressWarnings("deprecation")
        public final boolean isConnected(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }
}
