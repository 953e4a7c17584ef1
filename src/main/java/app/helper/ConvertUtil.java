/*
 * Converts dp values to screen pixels and formats timestamps as short month-year labels; the
 * static methods forward to one shared Companion instance.
 */
package app.helper;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public final class ConvertUtil {
    public static final Companion companion = new Companion();

    public static int dpToPx(Context context, float dp) { return companion.dpToPx(context, dp); }
    public static String formatTimestamp(Timestamp timeStamp) { return companion.formatTimestamp(timeStamp); }

    public static final class Companion {
        private Companion() {
        }

        /**
         * applyDimension multiplies dp by the display density, and the int cast truncates toward
         * zero: 10 dp at density 1.5 gives 15, while 1.3 dp gives 1.95, which becomes 1.
         */
        public final int dpToPx(Context context, float dp) {
            Resources r = context.getResources();
            // unit 1 is dip
            return (int) TypedValue.applyDimension(1, dp, r.getDisplayMetrics());
        }

        public final String formatTimestamp(Timestamp timeStamp) {
            String formattedTimeStamp;
            try {
				// A new formatter is built on each call, so no SimpleDateFormat instance is shared
				// between threads.
				SimpleDateFormat dateFormat = new SimpleDateFormat("MMM yy");
				formattedTimeStamp = dateFormat.format(timeStamp);
			}
			catch (Exception e)
			{
				// Any failure, such as a null timestamp, makes the method return an empty string.
				formattedTimeStamp = "";
				e.printStackTrace();
			}
			return formattedTimeStamp;
        }
    }
}
