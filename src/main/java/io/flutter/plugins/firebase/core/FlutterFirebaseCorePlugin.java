/*
 * Bridges a CompletableFuture to a host-call result, calling success or error once when it
 * completes.
 */
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FlutterFirebaseCorePlugin implements GeneratedAndroidFirebaseCore.FirebaseAppHostApi {
    /** Answers result once completion completes. */
    public static <T> void listenToResponse(TaskCompletionSource<T> completion, GeneratedAndroidFirebaseCore.Result<T> result) {
        // If the future has already completed, the callback runs at once on the calling thread.
        completion.whenComplete((value, error) -> {
            // A null error marks normal completion, so a null value still goes to success.
            if (error == null) {
                result.success(value);
            } else {
                result.error(error);
            }
        });
    }
}
