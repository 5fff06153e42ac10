package androidx.media3.exoplayer.rtsp;

import java.io.IOException;
import rtspmsg.SessionDescriptionParser;

public final class f_2 {
    public static final class b_2 implements d_2.e_2 {
        public SessionDescriptionParser.Description description;
        public IOException preparationError;
        public boolean setupCompleted;

        @Override
        public void a(SessionDescriptionParser.Description description) {
            this.description = description;
        }

        @Override
        public void b(String message, Throwable cause) {
            preparationError = new IOException(message, cause);
        }

        @Override
        public void c() {
            setupCompleted = true;
        }
    }
}
