/*
 * Collects images taken from an image reader under a lock, and counts down the available images
 * that have not yet been acquired as each one arrives.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.ArrayList;
import java.util.List;

public final class MetadataImageReader {
    public final Object lock = new Object();
    public int unAcquiredAvailableImageCount;
    public final List<ImageProxy> images = new ArrayList<>();

    public void imageIncoming(ImageReaderProxy imageReader) {
        synchronized (lock) {
            ImageProxy image = imageReader.acquireLatestImage();
            // A null acquire leaves both the count and the list unchanged.
            if (image != null) {
                unAcquiredAvailableImageCount--;
                images.add(image);
            }
        }
    }
}
