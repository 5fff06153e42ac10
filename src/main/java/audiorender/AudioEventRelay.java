/*
 * Declares three audio events and a dispatcher that pairs a Handler with the listener to notify.
 */
package audiorender;

import decoder.DecodeStats;

public interface AudioEventRelay {
    void onAudioDisabled(DecodeStats counters);

    void onAudioSinkError(Exception error);

    void onAudioTrackInitialized(AudioOutput.TrackConfig config);

    class Dispatcher {
        public android.os.Handler handler;
        public AudioEventRelay listener;
    }
}
