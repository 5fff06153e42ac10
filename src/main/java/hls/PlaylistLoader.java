/*
 * Holds one callback, of an interface that declares no methods.
 */
package hls;

public class PlaylistLoader {
    public Callback callback;

    public interface Callback {
    }
}
