/*
 * Forwards one call that removes a recording callback from the given AudioRecord, which must not
 * be null.
 */
package audiocompat;

import android.media.AudioManager;
import android.media.AudioRecord;

public final class AudioRecordApi29 {
    public static void unregisterCallback(AudioRecord audioRecord, AudioManager.AudioRecordingCallback callback) {
        audioRecord.unregisterAudioRecordingCallback(callback);
    }
}
