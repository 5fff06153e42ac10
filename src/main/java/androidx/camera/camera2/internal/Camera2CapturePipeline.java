package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.AeState;

import app.dispatch.CallbackDispatcher;

import com.google.common.util.concurrent.ListenableFuture;

import completion.FutureAdapter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** The still-capture pipeline's 3A waits. */
public final class Camera2CapturePipeline {
    /** The auto-exposure states that count as converged. */
    public static final Set<AeState> AE_CONVERGED_STATE_SET = EnumSet.of(AeState.CONVERGED, AeState.FLASH_REQUIRED, AeState.UNKNOWN);

    public static final class Pipeline {
        public CameraControl cameraControl;
        public long timeout3A;
    }

    /** Completes its future with the first result its checker accepts, or null after its time limit. */
    public static final class ResultListener {
        public FutureAdapter.Completer completer;
        public final ListenableFuture future;
        final long deadlineNs;
        final Checker checker;

        public ResultListener(long timeLimitNs, Checker checker) {
            this.deadlineNs = System.nanoTime() + timeLimitNs;
            this.checker = checker;
            future = FutureAdapter.getFuture(new CallbackDispatcher(2, this));
        }

        /** Returns true once this listener is done. */
        boolean onCaptureResult(TotalCaptureResult result) {
            if (checker.check(result)) {
                completer.set(result);
            } else if (System.nanoTime() - deadlineNs > 0) {
                completer.set(null);
            }
            return future.isDone();
        }

        public interface Checker {
            boolean check(TotalCaptureResult result);
        }
    }

    public static final class TorchTask {
        public static final long CHECK_3A_WITH_TORCH_TIMEOUT_IN_NS = TimeUnit.SECONDS.toNanos(2);
        public static int classInitMarker;
        public CameraControl cameraControl;
    }

    /** Hands each capture result to its listeners, dropping those that are done. */
    public static final class CameraControl {
        final List<ResultListener> listeners = new ArrayList<>();

        public synchronized void addCaptureResultListener(ResultListener listener) {
            listeners.add(listener);
        }

        public synchronized void onCaptureResult(TotalCaptureResult result) {
            listeners.removeIf(listener -> listener.onCaptureResult(result));
        }
    }
}
