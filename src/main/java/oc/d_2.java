package oc;

public final class d_2 {
    public interface a_2 {
    }

    /** The reply of an asynchronous host call. */
    public interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }
}
