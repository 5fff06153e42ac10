/*
 * Declares an untyped lookup of camera characteristics by key.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.hardware.camera2.CameraCharacteristics;

public interface CameraCharacteristicsProvider {
    Object get(CameraCharacteristics.Key key);
}
