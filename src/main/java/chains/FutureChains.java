/*
 * Links a Guava future to a completer. When the input finishes, its value or failure is copied
 * onto the completer on the given executor. The cancellation link runs directly.
 */
package chains;

import com.google.common.util.concurrent.ListenableFuture;
import completion.FutureAdapter;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureChains {
    /** Forwards the input's result or failure to the completer; cancelling the completer cancels the input if asked. */
    public static <V> void propagate(boolean propagateCancellation, ListenableFuture<V> input,
            FutureAdapter.Completer<V> completer, Executor executor) {
        input.addListener(() -> {
            try {
                completer.set(input.get());
            } catch (ExecutionException e) {
                // get() wraps the input's failure in an ExecutionException, so the cause is passed
                // on instead of the wrapper.
                completer.setException(e.getCause());
            } catch (Exception e) {
                // Other exceptions pass on unchanged. For example, a cancelled input makes get()
                // throw CancellationException, and that exception becomes the completer's failure.
                completer.setException(e);
            }
        }, executor);
        if (propagateCancellation) {
            completer.addCancellationListener(() -> input.cancel(true), util.Support.directExecutor());
        }
    }
}
