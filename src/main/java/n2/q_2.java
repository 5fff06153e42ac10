package n2;

/** Timed metadata. */
public final class q_2 {
}
