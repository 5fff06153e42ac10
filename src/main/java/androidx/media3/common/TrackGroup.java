package androidx.media3.common;

/** A track group; length is its number of tracks. */
public final class TrackGroup {
    public int length;
}
