/*
 * Track format type with no fields or methods.
 */
package playback;

public class TrackFormat {
}
