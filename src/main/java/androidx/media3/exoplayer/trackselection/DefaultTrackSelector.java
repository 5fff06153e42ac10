/*
 * Holds track-selection types: a natural-order comparator for integer format values, an immutable
 * record of one image track candidate with its renderer, group, index, parameters and support
 * value, and a factory that builds per-renderer track info lists from a group and its format
 * support codes.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;

import collect.ArrayFrozenList;

import java.util.Comparator;

public final class DefaultTrackSelector {
    /**
     * Smaller values sort first, so 3 comes before 5; natural order throws on null.
     */
    public static final Comparator<Integer> FORMAT_VALUE_ORDERING = Comparator.naturalOrder();

    public static final class ImageTrackInfo {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Parameters parameters;
        public final int formatSupport;

        public ImageTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters, int formatSupport) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.formatSupport = formatSupport;
        }
    }

    public static final class Parameters {
    }

    public interface TrackInfo {
        interface Factory {
            ArrayFrozenList create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
        }
    }
}
