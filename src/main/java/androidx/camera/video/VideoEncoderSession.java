/*
 * Holds the completer that signals the encoder session can be released.
 */
package androidx.camera.video;

import completion.FutureAdapter;

public final class VideoEncoderSession {
    public FutureAdapter.Completer readyToReleaseCompleter;
}
