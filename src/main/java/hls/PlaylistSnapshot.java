/*
 * Holds a single public Uri field.
 */
package hls;

public class PlaylistSnapshot {
    public android.net.Uri uri;
}
