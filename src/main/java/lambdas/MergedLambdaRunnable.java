/*
 * Looks up a FirebaseApp by the name in first, sets its default data collection flag to the
 * Boolean in second, then completes the task source in third with null. A failure inside the try,
 * such as a failed cast of first or second or an exception from the lookup, completes the task
 * exceptionally instead of leaving run.
 */
package lambdas;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

/** Sets an app's automatic data collection, then completes third; 19 is its only kind here. */
public final class MergedLambdaRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MergedLambdaRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        // This cast sits outside the try, so a third of the wrong type fails run itself rather
        // than the task.
        TaskCompletionSource<Void> completion = (TaskCompletionSource<Void>) third;
        try {
            FirebaseApp.apps.get((String) first).dataCollectionDefaultEnabled = (Boolean) second;
            completion.complete(null);
        } catch (Exception e) {
            completion.completeExceptionally(e);
        }
    }
}
