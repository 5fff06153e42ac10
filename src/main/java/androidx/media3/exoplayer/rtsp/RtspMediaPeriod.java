/*
 * Records what an RTSP client reports during preparation: the latest session description, any
 * failure wrapped as an IOException, and a flag set when the client reports setup completed.
 */
package androidx.media3.exoplayer.rtsp;

import java.io.IOException;
import rtspmsg.SessionDescriptionParser;

public final class RtspMediaPeriod {
    public static final class InternalListener implements RtspClient.SessionInfoListener {
        public SessionDescriptionParser.Description description;
        public IOException preparationError;
        public boolean setupCompleted;

        @Override
        public void onSessionTimelineUpdated(SessionDescriptionParser.Description description) {
            this.description = description;
        }

        @Override
        public void onSessionTimelineRequestFailed(String message, Throwable cause) {
            // A later failure replaces an earlier one.
            preparationError = new IOException(message, cause);
        }

        @Override
        public void onRtspSetupCompleted() {
            setupCompleted = true;
        }
    }
}
