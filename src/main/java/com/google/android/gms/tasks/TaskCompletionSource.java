package com.google.android.gms.tasks;

import java.util.concurrent.CompletableFuture;

/** A task its owner completes. */
public final class TaskCompletionSource<T> extends CompletableFuture<T> {
}
