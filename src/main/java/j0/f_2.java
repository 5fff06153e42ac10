package j0;

import async.ObservableFuture;
import async.SettableFuture;

public final class f_2 {
    /** An already completed future. */
    public static <V> ObservableFuture<V> d(V value) {
        SettableFuture<V> future = new SettableFuture<>();
        future.complete(value);
        return future;
    }
}
