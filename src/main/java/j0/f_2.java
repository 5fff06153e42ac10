package j0;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class f_2 {
    /** An already completed future. */
    public static <V> ListenableFuture<V> d(V value) {
        SettableFuture<V> future = SettableFuture.create();
        future.set(value);
        return future;
    }
}
