package u2;

public interface c0_2 {
    /** Its one method is inlined at its call sites. */
    interface e_2 {
    }
}
