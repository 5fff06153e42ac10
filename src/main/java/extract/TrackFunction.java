/*
 * Declares one method that maps an input object to a modified one.
 */
package extract;

public interface TrackFunction {
    Object modifyTrack(Object input);
}
