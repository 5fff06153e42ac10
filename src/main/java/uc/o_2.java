package uc;

public interface o_2 {
    /** Its one method is inlined at its call sites. */
    interface c_2 {
    }
}
