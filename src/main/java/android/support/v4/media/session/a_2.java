package android.support.v4.media.session;

public final class a_2 {
    /** R8's null check. */
    public static void q(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
