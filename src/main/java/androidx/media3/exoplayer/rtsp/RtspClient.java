/*
 * Drives an RTSP session over a text channel. MessageSender gives each request the next CSeq and
 * adds User-Agent, Session and, once both a challenge and credentials are set, an Authorization
 * header; it then stores the request by CSeq, logs it and writes it to the MessageChannel.
 * MessageListener turns responses into SessionInfoListener calls and state changes, and the first
 * PLAY response starts an OPTIONS keep-alive at half the session timeout. continueSetupRtspTrack
 * sends one SETUP per queued track URI and reports completion once the queue is empty.
 */
package androidx.media3.exoplayer.rtsp;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rtspmsg.DescribeResponse;
import rtspmsg.PendingRequest;
import rtspmsg.PlayResponse;
import rtspmsg.SessionDescriptionParser;

/**
 * A session client. rtspState: -1 uninitialized, 0 init, 1 ready, 2 playing. pendingSetupTrackUris:
 * track URIs awaiting SETUP.
 */
public final class RtspClient {
    public SessionInfoListener sessionInfoListener;
    public String userAgent;
    /**
     * Taken from the head, one URI per continueSetupRtspTrack call.
     */
    public final ArrayDeque<Uri> pendingSetupTrackUris = new ArrayDeque<>();
    /**
     * Keyed by the numeric CSeq value that sendRequest reads back from each request.
     */
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    /**
     * Built with this client, so CSeq numbering runs across every request the client sends.
     */
    public final MessageSender messageSender = new MessageSender(this);
    public Uri uri;
    public MessageChannel messageChannel;
    public AuthUserInfo rtspAuthUserInfo;
    public String sessionId;
    /**
     * Halved to get the keep-alive period; for example, 60000 gives an OPTIONS request every 30000
     * ms.
     */
    public long sessionTimeoutMs;
    /**
     * Set by the first PLAY response, and the null check keeps later PLAY responses from starting
     * a second loop.
     */
    public Runnable keepAliveMonitor;
    public AuthInfo rtspAuthenticationInfo;
    public int rtspState;
    public boolean receivedAuthorizationRequest;

    /**
     * Logs at debug level under the tag RtspClient, with the lines joined by newlines rather than
     * the CRLF that goes on the wire.
     */
    public static void maybeLogMessage(RtspClient client, List<String> lines) {
        android.util.Log.d("RtspClient", String.join("\n", lines));
    }

    /**
     * Hands the listener the throwable's message, which may be null, together with the throwable
     * itself.
     */
    public static void dispatchRtspError(RtspClient client, Throwable error) {
        client.sessionInfoListener.onSessionTimelineRequestFailed(error.getMessage(), error);
    }

    public void continueSetupRtspTrack() {
        // An empty queue makes poll return null, which is how the end of setup is detected; with
        // two URIs queued, the first two calls each send SETUP and the third reports completion.
        Uri track = pendingSetupTrackUris.poll();
        if (track == null) {
            sessionInfoListener.onRtspSetupCompleted();
        } else {
            // Method 10 is SETUP in RtspMessageUtil's table; the request asks for interleaved TCP
            // and carries the current session id, and the builder leaves that header out while the
            // id is null.
            messageSender.sendRequest(messageSender.getRequestWithCommonHeaders(10, sessionId, Map.of("Transport", "RTP/AVP/TCP;unicast"), track));
        }
    }

    /** Session listener: description received, request failed, setup done. */
    public interface SessionInfoListener {
        void onSessionTimelineUpdated(SessionDescriptionParser.Description description);

        void onSessionTimelineRequestFailed(String message, Throwable cause);

        void onRtspSetupCompleted();
    }

    public static final class MessageListener {
        public RtspClient rtspClient;

        public void onDescribeResponseReceived(DescribeResponse response) {
            rtspClient.sessionInfoListener.onSessionTimelineUpdated(response.description());
        }

        public void onPauseResponseReceived() {
            // Puts the client back to ready (1); keepAliveMonitor is left as it is, so keep-alive
            // requests keep being sent.
            rtspClient.rtspState = 1;
        }

        public void onPlayResponseReceived(PlayResponse response) {
            // A PLAY response is accepted only in state 1 or 2.
            util.Support.checkState(rtspClient.rtspState == 1 || rtspClient.rtspState == 2);
            rtspClient.rtspState = 2;
            if (rtspClient.keepAliveMonitor == null) {
                // Binds the keep-alive to the looper of the thread handling this response, so
                // keep-alive tasks run on that thread.
                Handler handler = new Handler(Looper.myLooper());
                // Each run sends OPTIONS (method 4) and re-posts itself, reading sessionId, uri
                // and sessionTimeoutMs afresh every time.
                rtspClient.keepAliveMonitor = () -> {
                    rtspClient.messageSender.sendRequest(rtspClient.messageSender.getRequestWithCommonHeaders(4, rtspClient.sessionId, Map.of(), rtspClient.uri));
                    handler.postDelayed(rtspClient.keepAliveMonitor, rtspClient.sessionTimeoutMs / 2);
                };
                // With a timeout of 60000 ms, requests go out at about 30, 60 and 90 seconds.
                handler.postDelayed(rtspClient.keepAliveMonitor, rtspClient.sessionTimeoutMs / 2);
            }
        }
    }

    public static final class MessageSender {
        public RtspClient rtspClient;
        /**
         * The next CSeq, starting at 0.
         */
        public int cSeq;
        /**
         * The most recently sent request, which retryLastRequest rebuilds; it is null until the
         * first send.
         */
        private PendingRequest last;

        MessageSender(RtspClient client) {
            rtspClient = client;
        }

        public PendingRequest getRequestWithCommonHeaders(int method, String sessionId, Map<String, String> headers, Uri uri) {
            // cSeq++ uses the current number and then advances it, so numbers are given out when a
            // request is built, not when it is sent.
            var builder = new RtspHeaders.Builder(cSeq++, rtspClient.userAgent, sessionId);
            // The Authorization value is computed for this method and URI from the current
            // challenge.
            if (rtspClient.rtspAuthenticationInfo != null && rtspClient.rtspAuthUserInfo != null) {
                builder.add("Authorization", rtspClient.rtspAuthenticationInfo.getAuthorizationHeaderValue(rtspClient.rtspAuthUserInfo, uri, method));
            }
            // Extra headers come after the common ones; a repeated name such as Session gains a
            // second value, and get returns that later one.
            headers.forEach(builder::add);
            return new PendingRequest(uri, method, new RtspHeaders(builder));
        }

        public void sendRequest(PendingRequest request) {
            // The builder always sets CSeq from an int, so for built requests this parse succeeds.
            rtspClient.pendingRequests.put(Integer.parseInt(request.headers.get("CSeq")), request);
            List<String> lines = new ArrayList<>();
            // For example, method 6 gives "PLAY <uri> RTSP/1.0".
            lines.add(RtspMessageUtil.toMethodString(request.method) + " " + request.uri + " RTSP/1.0");
            // Each value of a header becomes its own line, and names keep the order in which they
            // were added.
            request.headers.namesAndValues.map.forEach((name, values) -> values.forEach(value -> lines.add(name + ": " + value)));
            // Joined with CRLF, the two empty strings end the message with CRLF CRLF after the
            // last header.
            lines.add("");
            lines.add("");
            RtspClient.maybeLogMessage(rtspClient, lines);
            // The request is already stored by CSeq before this write, and last is updated only if
            // the write does not throw.
            rtspClient.messageChannel.send(lines);
            last = request;
        }

        public void retryLastRequest() {
            Map<String, String> headers = new LinkedHashMap<>();
            // Takes only the last value of each header, so a header with several values is reduced
            // to one.
            last.headers.namesAndValues.map.forEach((name, values) -> headers.put(name, values.get(values.size() - 1)));
            // Drops the headers that getRequestWithCommonHeaders sets itself, so the retry gets a
            // fresh CSeq, the current session id and an Authorization header built from the
            // current challenge.
            headers.keySet().removeAll(List.of("User-Agent", "CSeq", "Session", "Authorization"));
            // Needs an earlier sendRequest, since last starts as null.
            sendRequest(getRequestWithCommonHeaders(last.method, rtspClient.sessionId, headers, last.uri));
        }
    }

    public static final class MessageChannel {
        public OutputStream out;

        public void send(List<String> lines) {
            try {
                // Lines are joined with CRLF, encoded as UTF-8 and flushed at once.
                out.write(String.join(RtspMessageUtil.CRLF, lines).getBytes(UTF_8));
                out.flush();
            } catch (IOException e) {
                // Callers of sendRequest therefore see an I/O failure as UncheckedIOException.
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    public record AuthUserInfo(String username, String password) {
    }

    /** A challenge: authenticationMechanism is 1 BASIC or 2 DIGEST; opaque may be null. */
    public static final class AuthInfo {
        public int authenticationMechanism;
        public String realm;
        public String nonce;
        public String opaque;

        /** The Authorization answer (RFC 2617). */
        String getAuthorizationHeaderValue(AuthUserInfo user, Uri uri, int method) {
            String name = user.username();
            String password = user.password();
            // Basic is base64 of name:password, so user "a" with password "b" gives "Basic YTpi";
            // every other mechanism value takes the Digest path.
            if (authenticationMechanism == 1) {
                return "Basic " + Base64.getEncoder().encodeToString((name + ":" + password).getBytes(UTF_8));
            }
            // response = MD5(HA1:nonce:HA2), where HA1 = MD5(name:realm:password) and HA2 =
            // MD5(method:uri); no qop or cnonce is used.
            String response = md5(md5(name + ":" + realm + ":" + password) + ":" + nonce + ":"
                    + md5(RtspMessageUtil.toMethodString(method) + ":" + uri));
            return "Digest username=\"" + name + "\", realm=\"" + realm + "\", nonce=\"" + nonce + "\", uri=\"" + uri
                    + "\", response=\"" + response + (opaque == null ? "\"" : "\", opaque=\"" + opaque + "\"");
        }

        private static String md5(String text) {
            try {
                byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8));
                // Lower-case hex, 32 characters for an MD5 digest.
                return java.util.HexFormat.of().formatHex(digest);
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
