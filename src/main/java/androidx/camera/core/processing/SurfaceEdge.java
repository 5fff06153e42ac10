/*
 * Keeps an edge's rotation and target rotation, and holds a settable surface's completer.
 */
package androidx.camera.core.processing;

import completion.FutureAdapter;

public final class SurfaceEdge {
    public int rotationDegrees;
    public int targetRotation;

    /** Records the rotation, and the target rotation unless it is -1. */
    public void updateTransformation(int rotationDegrees, int targetRotation) {
        this.rotationDegrees = rotationDegrees;
        // -1 means keep the current target: for example, (90, -1) updates only rotationDegrees.
        if (targetRotation != -1) {
            this.targetRotation = targetRotation;
        }
    }

    public static final class SettableSurface {
        public FutureAdapter.Completer completer;
    }
}
