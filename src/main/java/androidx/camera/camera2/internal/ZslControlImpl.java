/*
 * Buffers the most recent images in a bounded, synchronized deque.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.ImageProxy;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ZslControlImpl {
    public ImageRing imageRingBuffer;

    /** Keeps the latest images, dropping the oldest past its capacity. */
    public static final class ImageRing {
        public int capacity;
        public final Deque<ImageProxy> images = new ArrayDeque<>();

        public synchronized void enqueue(ImageProxy image) {
            images.addLast(image);
            // At most one image is dropped per call, so with capacity 3 the fourth enqueue evicts
            // the oldest; capacity 0, the default, keeps nothing.
            if (images.size() > capacity) {
                images.removeFirst();
            }
        }
    }
}
