package u;

import java.util.ArrayDeque;
import java.util.Deque;

import androidx.camera.core.d_2;

public final class w2_2 {
    public ImageRing b;

    /** Keeps the latest images, dropping the oldest past its capacity. */
    public static final class ImageRing {
        public int capacity;
        public final Deque<d_2> images = new ArrayDeque<>();

        public synchronized void b(d_2 image) {
            images.addLast(image);
            if (images.size() > capacity) {
                images.removeFirst();
            }
        }
    }
}
