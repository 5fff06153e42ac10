package v;

import android.hardware.camera2.CameraCharacteristics;

public final class s_2 {
    public CameraCharacteristics characteristics;

    public <T> T a(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
