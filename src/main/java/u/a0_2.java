package u;

import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.dispatch.CallbackDispatcher;
import com.google.common.util.concurrent.ListenableFuture;
import completion.FutureAdapter;
import e0.q_2;

/** The still-capture pipeline's 3A waits. */
public final class a0_2 {
    /** The auto-exposure states that count as converged. */
    public static final Set<q_2> h = EnumSet.of(q_2.CONVERGED, q_2.FLASH_REQUIRED, q_2.UNKNOWN);

    public static final class c_2 {
        public CameraControl c;
        public long f;
    }

    /** Completes its future with the first result its checker accepts, or null after its time limit. */
    public static final class e_2 {
        public FutureAdapter.Completer a;
        public final ListenableFuture b;
        final long deadlineNs;
        final Checker checker;

        public e_2(long timeLimitNs, Checker checker) {
            this.deadlineNs = System.nanoTime() + timeLimitNs;
            this.checker = checker;
            b = FutureAdapter.getFuture(new CallbackDispatcher(2, this));
        }

        /** Returns true once this listener is done. */
        boolean onCaptureResult(TotalCaptureResult result) {
            if (checker.check(result)) {
                a.set(result);
            } else if (System.nanoTime() - deadlineNs > 0) {
                a.set(null);
            }
            return b.isDone();
        }

        public interface Checker {
            boolean check(TotalCaptureResult result);
        }
    }

    public static final class f_2 {
        public static final long e = TimeUnit.SECONDS.toNanos(2);
        public static int f;
        public CameraControl a;
    }

    /** Hands each capture result to its listeners, dropping those that are done. */
    public static final class CameraControl {
        final List<e_2> listeners = new ArrayList<>();

        public synchronized void n(e_2 listener) {
            listeners.add(listener);
        }

        public synchronized void onCaptureResult(TotalCaptureResult result) {
            listeners.removeIf(listener -> listener.onCaptureResult(result));
        }
    }
}
