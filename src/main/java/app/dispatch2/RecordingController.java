/*
 * Holds a nested audio listener whose only state is a public error consumer.
 */
package app.dispatch2;

import java.util.function.Consumer;

public class RecordingController {
    public static class AudioListener implements audio.AudioCapture.Listener {
        public Consumer<Throwable> errorConsumer;
    }
}
