package core;

public final class StateIndex {
    /** A state stored as ordinal + 1 (0 means none) back to its ordinal. */
    public static int of(int value) {
        return value - 1;
    }
}
