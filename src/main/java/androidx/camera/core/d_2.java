package androidx.camera.core;

/** An image from a reader. */
public interface d_2 {
}
