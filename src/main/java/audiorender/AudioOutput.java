/*
 * Declares an empty listener type and an empty track configuration class.
 */
package audiorender;

public interface AudioOutput {
    interface Listener {
    }

    class TrackConfig {
    }
}
