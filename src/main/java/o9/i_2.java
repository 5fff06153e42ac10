package o9;

import java.util.concurrent.CompletableFuture;

/** A task its owner completes. */
public final class i_2<T> extends CompletableFuture<T> {
}
