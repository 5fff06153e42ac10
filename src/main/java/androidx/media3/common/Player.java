/*
 * Declares player listener callbacks for audio attributes, media metadata, raw metadata and cues,
 * with cues delivered both as a list and as a group.
 */
package androidx.media3.common;

import androidx.media3.common.text.CueGroup;
import java.util.List;

public interface Player {
    interface Listener {
        void onAudioAttributesChanged(AudioAttributes audioAttributes);

        void onMediaMetadataChanged(MediaMetadata mediaMetadata);

        void onCues(List cues);

        void onMetadata(Metadata metadata);

        void onCues(CueGroup cueGroup);
    }
}
