package e0;

/** An observable whose latest result is a value or an error; null until it has one. */
public final class b1_2 {
    public Result result;

    public static final class Result {
        public Object value;
        public Throwable error;
    }
}
