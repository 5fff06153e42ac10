package b9;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class a_2 {
    /** Runs tasks on the main thread. */
    public static Executor H0() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
