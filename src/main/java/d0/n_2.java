package d0;

import java.util.function.Consumer;

import androidx.camera.core.d_2;
import b0.o0_2;

/** Passes captured images, or the capture's failure, on to the edges it is given. */
public final class n_2 {
    public Consumer<d_2> imageEdge;
    public Consumer<o0_2> errorEdge;

    public void b(d_2 image) {
        imageEdge.accept(image);
    }

    public void d(o0_2 error) {
        errorEdge.accept(error);
    }
}
