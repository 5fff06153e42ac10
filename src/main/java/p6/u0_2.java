package p6;

public interface u0_2 {
    /** A player's listener. */
    interface b_2 {
        void D();
    }
}
