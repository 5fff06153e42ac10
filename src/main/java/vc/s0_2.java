package vc;

public final class s0_2 {
    public static final class c_2 {
        public static int h;
    }
}
