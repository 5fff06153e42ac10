package n2;

/** Audio attributes. */
public final class b_2 {
}
