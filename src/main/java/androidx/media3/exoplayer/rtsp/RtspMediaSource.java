/*
 * Defines RTSP playback failures as IOExceptions built from a message or a cause, with an
 * unsupported-UDP-transport subtype that takes a message only.
 */
package androidx.media3.exoplayer.rtsp;

import java.io.IOException;

public final class RtspMediaSource {
    public static class RtspPlaybackException extends IOException {
        public RtspPlaybackException(String message) {
            super(message);
        }

        public RtspPlaybackException(Throwable cause) {
            super(cause);
        }
    }

    public static final class RtspUdpUnsupportedTransportException extends RtspPlaybackException {
        public RtspUdpUnsupportedTransportException(String message) {
            super(message);
        }
    }
}
