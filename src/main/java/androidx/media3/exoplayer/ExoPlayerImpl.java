/*
 * Holds only a public static int field, classInitMarker.
 */
package androidx.media3.exoplayer;

public final class ExoPlayerImpl {
    public static int classInitMarker;
}
