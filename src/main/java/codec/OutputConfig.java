/*
 * Exposes a MediaFormat, the one accessor an output configuration provides.
 */
package codec;

public interface OutputConfig {
    android.media.MediaFormat getMediaFormat();
}
