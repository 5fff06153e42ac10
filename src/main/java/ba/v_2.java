package ba;

import java.util.Set;

/** The components a factory builds from. */
public interface v_2 {
    <T> T a(Class<T> type);

    <T> Provider<T> b(Class<T> type);

    <T> T e(u_2<T> key);

    <T> Set<T> f(u_2<T> key);

    interface Provider<T> {
    }
}
