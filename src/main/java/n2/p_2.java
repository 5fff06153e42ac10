package n2;

/** Media metadata. */
public final class p_2 {
}
