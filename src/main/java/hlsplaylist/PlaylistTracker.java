/*
 * Keeps one bundle per Uri. Refreshing a Uri asks its bundle to load it through the tracker's
 * shared loader.
 */
package hlsplaylist;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class PlaylistTracker {
    public Loader loader;
    public final Map<Uri, MediaBundle> bundles = new HashMap<>();

    public void refreshPlaylist(Uri uri) {
        // The Uri must already have a bundle. An unknown Uri makes get return null, and this call
        // then throws NullPointerException.
        bundles.get(uri).loadPlaylist(uri);
    }

    /** Loads a playlist from the network. */
    public interface Loader {
        void load(Uri uri);
    }

    /**
     * An inner class, so each bundle uses the tracker's current loader.
     */
    public class MediaBundle {
        public boolean loadPending;

        public void loadPlaylist(Uri uri) {
            loader.load(uri);
        }
    }
}
