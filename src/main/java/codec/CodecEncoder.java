/*
 * Matches requests for encoder input buffers with free buffers through two FIFO queues, first come
 * first served. Both acquireInputBuffer and addInputBuffer enqueue and then match. A request
 * therefore waits until a buffer arrives, and a buffer waits until a request arrives. Errors set
 * the state and then reach the callback. The nested provider hands observer removal to the
 * encoder's executor.
 */
package codec;

import app.dispatch2.DispatchRunnable;

import buffer.InputProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;

public class CodecEncoder {
    public String tag;
    // 1..9: CONFIGURED, STARTED, PAUSED, STOPPING, PENDING_START, PENDING_START_PAUSED,
    // PENDING_RELEASE, ERROR, RELEASED
    public int state;
    public Executor encoderExecutor;
    public EncoderCallback encoderCallback;
    final Queue<InputBuffer> freeBuffers = new ArrayDeque<>();
    final Queue<SettableFuture<InputBuffer>> requests = new ArrayDeque<>();

    /** Completes with the next free input buffer, at once if one is free. */
    public ListenableFuture<InputBuffer> acquireInputBuffer() {
        SettableFuture<InputBuffer> request = SettableFuture.create();
        requests.add(request);
        matchBuffers();
        return request;
    }

    public void addInputBuffer(InputBuffer buffer) {
        freeBuffers.add(buffer);
        matchBuffers();
    }

    /**
     * Every pass drops one request, but the head buffer leaves only when that request accepted it.
     * Example: with requests [cancelled, live] and one buffer, the first set returns false and the
     * buffer stays, then the live request takes it and both queues are empty.
     */
    private void matchBuffers() {
        while (!freeBuffers.isEmpty() && !requests.isEmpty()) {
            // A cancelled request does not take the buffer.
            if (requests.poll().set(freeBuffers.peek())) {
                freeBuffers.poll();
            }
        }
    }

    public void handleError(int code, String message, Throwable cause) {
        // 8 is ERROR in the numbering above. It is set before the callback, so the callback
        // already sees it.
        state = 8;
        encoderCallback.onEncodeError(code, message, cause);
    }

    public static class InputBufferProvider implements InputProvider {
        public CodecEncoder encoder;
        public State state;
        public final Map<Observer<? super State>, Executor> observers = new LinkedHashMap<>();
        public final List<ListenableFuture<InputBuffer>> pendingFutures = new ArrayList<>();

        @Override
        public void removeObserver(Observer<? super State> observer) {
            // The removal is wrapped as a DispatchRunnable of kind 5 and given to the encoder's
            // executor. It runs whenever that executor runs it, not necessarily before this call
            // returns.
            encoder.encoderExecutor.execute(new DispatchRunnable(this, 5, observer));
        }
    }

    public static class CodecCallback {
        public CodecEncoder encoder;
    }
}
