/*
 * Holds one public static int, which stays zero until something assigns it.
 */
package com.google.android.exoplayer2;

public final class ExoPlayerImpl {
    public static int classInitMarker;
}
