/*
 * An empty audio attributes type, passed to the player listener's change callback.
 */
package androidx.media3.common;

public final class AudioAttributes {
}
