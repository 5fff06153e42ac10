package c7;

/** An MP4 track. */
public final class i_2 {
}
