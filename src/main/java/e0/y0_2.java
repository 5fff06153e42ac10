package e0;

import androidx.camera.core.d_2;

public interface y0_2 {
    d_2 acquireLatestImage();

    interface a_2 {
        void b(y0_2 imageReader);
    }
}
