/*
 * Declares an empty class, passed to EncoderCallback.onEncodedData.
 */
package codec;

public class EncodedData {
}
