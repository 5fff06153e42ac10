package o0;

public interface u_2 {
    final class d_2 {
        public int rotationDegrees;
        public boolean mirroring;

        public int d() {
            return rotationDegrees;
        }

        public boolean c() {
            return mirroring;
        }
    }
}
