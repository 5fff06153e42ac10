/*
 * Holds the completer that finishes the output's close future.
 */
package androidx.camera.core.processing;

import completion.FutureAdapter;

public final class SurfaceOutputImpl {
    public FutureAdapter.Completer closeFutureCompleter;
}
