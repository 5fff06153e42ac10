package async;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future whose listeners run on their executor once it is done. */
public interface ObservableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
