package j3;

public interface a0_2 {
    /** Its one method is inlined at its call sites. */
    interface a_2 {
    }
}
