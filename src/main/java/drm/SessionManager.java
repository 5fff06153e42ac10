/*
 * Tracks sessions. Every acquireSession call builds a new Session, stores its format, appends it
 * to sessions and returns it.
 */
package drm;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import playback.TrackFormat;

public class SessionManager {
    public int prepareCount;
    public Looper playbackLooper;
    /**
     * Held by identity, since PreacquiredSession does not override equals or hashCode.
     */
    public final Set<PreacquiredSession> preacquiredSessions = new HashSet<>();
    public final List<Session> sessions = new ArrayList<>();

    public Session acquireSession(Looper looper, EventDispatcher eventDispatcher, TrackFormat format,
            boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        Session session = new Session();
        session.format = format;
        // Two calls with equal formats still add two separate sessions.
        sessions.add(session);
        return session;
    }

    public static class PreacquiredSession {
        public SessionManager sessionManager;
        public boolean isReleased;
        public EventDispatcher eventDispatcher;
        public Session session;
    }

    public static class EventDispatcher {
    }

    public static class Session {
        public TrackFormat format;
    }
}
