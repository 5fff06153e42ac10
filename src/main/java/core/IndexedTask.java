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
