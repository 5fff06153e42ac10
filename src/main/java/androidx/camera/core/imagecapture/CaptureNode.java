package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import java.util.function.Consumer;

/** Passes captured images, or the capture's failure, on to the edges it is given. */
public final class CaptureNode {
    public Consumer<ImageProxy> imageEdge;
    public Consumer<ImageCaptureException> errorEdge;

    public void onImageProxyAvailable(ImageProxy image) {
        imageEdge.accept(image);
    }

    public void sendCaptureError(ImageCaptureException error) {
        errorEdge.accept(error);
    }
}
