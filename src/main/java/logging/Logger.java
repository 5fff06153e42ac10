/*
 * Static pass-throughs to android.util.Log for tagged errors and warnings.
 */
package logging;

import android.util.Log;

public final class Logger {
    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
