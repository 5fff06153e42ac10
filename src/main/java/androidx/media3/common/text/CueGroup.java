/*
 * An empty cue group type, one of the two forms in which cues reach listeners.
 */
package androidx.media3.common.text;

public final class CueGroup {
}
