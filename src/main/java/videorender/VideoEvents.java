/*
 * Listener for video disable and decoder release events, with a dispatcher holding one.
 */
package videorender;

public interface VideoEvents {
    void onVideoDisabled(decoder.DecodeStats counters);

    void onVideoDecoderReleased(String decoderName);

    class Dispatcher {
        public VideoEvents listener;
    }
}
