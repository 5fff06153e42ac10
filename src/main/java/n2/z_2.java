package n2;

/** A track group; a is its number of tracks. */
public final class z_2 {
    public int a;
}
