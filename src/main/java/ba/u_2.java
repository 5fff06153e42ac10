package ba;

/** A component key. */
public final class u_2<T> {
    public Class<T> type;

    public static <T> u_2<T> a(Class<T> type) {
        u_2<T> key = new u_2<>();
        key.type = type;
        return key;
    }
}
