package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

import e0.y0_2;

public final class e_2 {
    public final Object a = new Object();
    /** Images available but not yet taken. */
    public int c;
    public final List<d_2> images = new ArrayList<>();

    public void i(y0_2 imageReader) {
        synchronized (a) {
            d_2 image = imageReader.acquireLatestImage();
            if (image != null) {
                c--;
                images.add(image);
            }
        }
    }
}
