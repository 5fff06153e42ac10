/*
 * Carries two untyped arguments and a kind code. run() casts the arguments to the types that kind
 * expects. Kinds 7, 22 and 24 complete the completer held in second, and kind 23 removes second
 * from the first provider's pending futures. Any other kind does nothing. A wrong argument type
 * fails with ClassCastException only when run is called.
 */
package core;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.impl.LiveDataObservable;
import codec.CodecEncoder;
import completion.FutureAdapter;

/** Runs one of several tasks chosen by kind, like DispatchRunnable. */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                // Whether the camera's metering-repeating use case is attached.
                Camera2CameraImpl camera = (Camera2CameraImpl) first;
                ((FutureAdapter.Completer) second).set(camera.meteringRepeating != null
                        && camera.attachedUseCases.contains(camera.meteringRepeating));
                return;
            }
            case 22: {
                FutureAdapter.Completer completer = (FutureAdapter.Completer) second;
                LiveDataObservable.Result result = ((LiveDataObservable) first).result;
                // A missing result is reported as a failure rather than a null value, so the
                // future never completes normally before the observable has a value.
                if (result == null) {
                    completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                } else if (result.error == null) {
                    completer.set(result.value);
                } else {
                    completer.setException(result.error);
                }
                return;
            }
            case 23:
                // A finished buffer request leaves the provider's pending list.
                ((CodecEncoder.InputBufferProvider) first).pendingFutures.remove(second);
                return;
            case 24:
                ((FutureAdapter.Completer) second).set(((CodecEncoder.InputBufferProvider) first).state);
                return;
        }
    }
}
