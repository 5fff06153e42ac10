/*
 * Pairs an AudioRecord with a recording callback and an atomic released flag. The flag starts
 * false and can be read and set from several threads.
 */
package audio;

import android.media.AudioManager;
import android.media.AudioRecord;

import java.util.concurrent.atomic.AtomicBoolean;

public class AudioRecordWrapper {
    public final AtomicBoolean released = new AtomicBoolean();
    public AudioRecord audioRecord;
    public RecordingCallback recordingCallback;

    public static class RecordingCallback extends AudioManager.AudioRecordingCallback {
    }
}
