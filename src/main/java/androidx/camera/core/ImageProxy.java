/*
 * An image type with no members, passed through capture and buffering code.
 */
package androidx.camera.core;

public interface ImageProxy {
}
