/*
 * Wraps a CameraCharacteristics object and forwards typed key lookups to it, so characteristics
 * must be set first.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraCharacteristicsCompat {
    public CameraCharacteristics characteristics;

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
