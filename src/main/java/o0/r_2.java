package o0;

import completion.FutureAdapter;

/** An output edge of a surface processor. */
public final class r_2 {
    public int rotationDegrees;
    public int targetRotation;

    /** Records the rotation, and the target rotation unless it is -1. */
    public void f(int rotationDegrees, int targetRotation) {
        this.rotationDegrees = rotationDegrees;
        if (targetRotation != -1) {
            this.targetRotation = targetRotation;
        }
    }

    public static final class a_2 {
        public FutureAdapter.Completer n;
    }
}
