/*
 * Declares an output configuration that carries rotation degrees and a mirroring flag, with plain
 * getters.
 */
package androidx.camera.core.processing;

public interface SurfaceProcessorNode {
    final class OutConfig {
        public int rotationDegrees;
        public boolean mirroring;

        public int getRotationDegrees() {
            return rotationDegrees;
        }

        public boolean isMirroring() {
            return mirroring;
        }
    }
}
