/*
 * Checked exception a message target may throw while handling a message.
 */
package playback;

public class PlaybackFailure extends Exception {
}
