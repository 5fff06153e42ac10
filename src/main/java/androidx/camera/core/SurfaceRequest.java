/*
 * Declares a transformation holder with rotation in degrees and a listener told of its updates.
 */
package androidx.camera.core;

public interface SurfaceRequest {
    final class TransformationInfo {
        public int rotationDegrees;

        public int getRotationDegrees() {
            return rotationDegrees;
        }
    }

    interface TransformationInfoListener {
        void onTransformationInfoUpdate(TransformationInfo rotationInfo);
    }
}
