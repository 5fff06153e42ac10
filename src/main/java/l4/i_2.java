package l4;

/** An MP4 track. */
public final class i_2 {
}
