/*
 * Holds a lock and the completer for the surface's termination future.
 */
package androidx.camera.core.impl;

import completion.FutureAdapter;

public class DeferrableSurface {
    public final Object lock = new Object();
    public FutureAdapter.Completer terminationCompleter;
}
