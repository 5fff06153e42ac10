/*
 * Declares the three calls an encoder makes: config update, data and error.
 */
package codec;

public interface EncoderCallback {
    void onOutputConfigUpdate(OutputConfig config);

    void onEncodedData(EncodedData data);

    void onEncodeError(int code, String message, Throwable cause);
}
