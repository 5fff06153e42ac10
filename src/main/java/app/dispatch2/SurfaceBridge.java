/*
 * Holds one public listener of a one-method interface that takes a Surface.
 */
package app.dispatch2;

import android.view.Surface;

public class SurfaceBridge {
    public SurfaceListener surfaceListener;

    public interface SurfaceListener {
        void onSurfaceReady(Surface surface);
    }
}
