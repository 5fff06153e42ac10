/*
 * Formats with Locale.US, so digits and separators do not change with the device locale.
 */
package common;

import java.util.Locale;

public final class MediaUtil {
    public static String formatInvariant(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
