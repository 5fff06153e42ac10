package b0;

public interface k1_2 {
    final class d_2 {
        public int rotationDegrees;

        public int b() {
            return rotationDegrees;
        }
    }

    interface e_2 {
        void f(d_2 rotationInfo);
    }
}
