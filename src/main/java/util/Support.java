/*
 * Guards that throw IllegalStateException or IllegalArgumentException when a condition is false,
 * plus an executor that runs each task inline.
 */
package util;

import java.util.concurrent.Executor;

public final class Support {
    /**
     * Unlike the other guards, takes the message before the condition.
     */
    public static void checkStateWithMessage(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Runs each task on the calling thread. */
    public static Executor directExecutor() {
        // The task runs before execute returns, and any exception it throws reaches the caller.
        return Runnable::run;
    }
}
