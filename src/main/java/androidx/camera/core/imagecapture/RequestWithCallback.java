/*
 * Holds the completer that settles a capture request's future.
 */
package androidx.camera.core.imagecapture;

import completion.FutureAdapter;

public final class RequestWithCallback {
    public FutureAdapter.Completer captureCompleter;
}
