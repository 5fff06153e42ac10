package y;

import android.hardware.camera2.CameraCharacteristics;

public interface c_2 {
    Object i(CameraCharacteristics.Key key);
}
