package completion;

import async.ObservableFuture;
import async.SettableFuture;

import java.util.concurrent.Executor;

/** Turns a callback into a future: the resolver gets a completer that completes the future returned. */
public final class FutureAdapter {
    public static <T> ObservableFuture<T> getFuture(Resolver<T> resolver) {
        Completer<T> completer = new Completer<>();
        resolver.l(completer);
        return completer.future;
    }

    public interface Resolver<T> {
        Object l(Completer<T> completer);
    }

    public static final class Completer<T> {
        final SettableFuture<T> future = new SettableFuture<>();

        public boolean set(T value) {
            return future.complete(value);
        }

        public boolean setException(Throwable error) {
            return future.completeExceptionally(error);
        }

        public void addCancellationListener(Runnable listener, Executor executor) {
            future.addListener(() -> {
                if (future.isCancelled()) {
                    listener.run();
                }
            }, executor);
        }
    }
}
