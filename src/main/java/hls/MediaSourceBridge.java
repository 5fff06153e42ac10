/*
 * Holds a playlist tracker, and a callback class that keeps a bridge reference.
 */
package hls;

public class MediaSourceBridge {
    public hlsplaylist.PlaylistTracker tracker;

    public static class PlaylistCallback implements PlaylistLoader.Callback {
        public MediaSourceBridge bridge;
    }
}
