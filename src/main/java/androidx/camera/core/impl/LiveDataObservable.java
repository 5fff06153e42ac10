package androidx.camera.core.impl;

/** An observable whose latest result is a value or an error; null until it has one. */
public final class LiveDataObservable {
    public Result result;

    public static final class Result {
        public Object value;
        public Throwable error;
    }
}
