/*
 * getFuture creates the completer before calling the resolver. The resolver may complete it at
 * once or keep it for later, and its return value is discarded. Completion goes through a Guava
 * SettableFuture: the first set, setException or cancel wins, and later attempts return false.
 */
package completion;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

/** Turns a callback into a future: the resolver gets a completer that completes the future returned. */
public final class FutureAdapter {
    public static <T> ListenableFuture<T> getFuture(Resolver<T> resolver) {
        Completer<T> completer = new Completer<>();
        // If the resolver throws, the exception leaves getFuture and no future is returned.
        resolver.attachCompleter(completer);
        return completer.future;
    }

    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer);
    }

    public static final class Completer<T> {
        final SettableFuture<T> future = SettableFuture.create();

        public boolean set(T value) {
            return future.set(value);
        }

        public boolean setException(Throwable error) {
            return future.setException(error);
        }

        public void addCancellationListener(Runnable listener, Executor executor) {
            // The listener is called on any completion but acts only on cancellation. A value or a
            // failure leaves it silent.
            future.addListener(() -> {
                if (future.isCancelled()) {
                    listener.run();
                }
            }, executor);
        }
    }
}
