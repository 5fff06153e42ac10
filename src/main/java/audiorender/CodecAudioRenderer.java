/*
 * Holds an event dispatcher, and a nested output listener that keeps a renderer reference.
 */
package audiorender;

public class CodecAudioRenderer {
    public AudioEventRelay.Dispatcher eventDispatcher;

    public static class OutputListener implements AudioOutput.Listener {
        public CodecAudioRenderer renderer;
    }
}
