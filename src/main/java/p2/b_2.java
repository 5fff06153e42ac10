package p2;

/** A group of cues. */
public final class b_2 {
}
