package core;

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
                u.s_2 camera = (u.s_2) first;
                ((FutureAdapter.Completer) second).set(camera.meteringRepeating != null
                        && camera.attachedUseCases.contains(camera.meteringRepeating));
                return;
            }
            case 22: {
                FutureAdapter.Completer completer = (FutureAdapter.Completer) second;
                e0.b1_2.Result result = ((e0.b1_2) first).result;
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
