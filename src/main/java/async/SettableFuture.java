package async;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** The project's one ObservableFuture: completed by its owner, listeners run when it is done. */
public class SettableFuture<V> extends CompletableFuture<V> implements ObservableFuture<V> {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
