package l4;

/** A fragmented MP4 extractor. */
public final class d_2 {
}
