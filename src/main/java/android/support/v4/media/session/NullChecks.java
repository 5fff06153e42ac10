/*
 * Throws NullPointerException when the value is null, otherwise returns quietly.
 */
package android.support.v4.media.session;

public final class NullChecks {
    /** R8's null check. */
    public static void checkNotNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
