package io.flutter.plugins.firebase.core;

public final class GeneratedAndroidFirebaseCore {
    public interface FirebaseAppHostApi {
    }

    /** The reply of an asynchronous host call. */
    public interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }
}
