/*
 * Checks an RTSP client's handling of replies and its header, session, authentication, range,
 * RTP-Info and SDP parsers. Exchange tests send a request into an in-memory stream, clear the
 * stream, then feed reply lines with the same CSeq to a message listener, so the stream afterwards
 * holds only what the client wrote in reaction. Results are read from that stream, the client's
 * fields and the session listener's recorded error, description and setup flag.
 */
package androidx.media3.exoplayer.rtsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.net.Uri;
import android.os.Looper;
import app.dispatch2.DispatchRunnable;
import errors.ParseFailureException;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rtspmsg.*;

@RunWith(RobolectricTestRunner.class)
public class RtspMessageTest {
    /**
     * Serves as the client's output; reply() resets it after each request, so a follow-up request
     * starts at offset 0.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final RtspClient client = new RtspClient();
    private final RtspMediaPeriod.InternalListener listener = new RtspMediaPeriod.InternalListener();
    private final RtspClient.MessageListener receiver = new RtspClient.MessageListener();

    @Before
    public void setUp() {
        client.sessionInfoListener = listener;
        client.userAgent = "ua";
        client.uri = Uri.parse("rtsp://h/s");
        client.messageChannel = new RtspClient.MessageChannel();
        client.messageChannel.out = out;
        receiver.rtspClient = client;
    }

    // Sends a request, then runs its reply: headers, then "" and a body if any.
    private void reply(int method, String status, String... rest) {
        // Uses the client's current session id, so after a SETUP reply the request carries that
        // session.
        client.messageSender.sendRequest(client.messageSender.getRequestWithCommonHeaders(method, client.sessionId, Map.of("Transport", "RTP/AVP"), client.uri));
        out.reset();
        // cSeq is read after sending, so cSeq - 1 is the number just used; a fresh client sends
        // CSeq 0, hence the following DESCRIBE carries CSeq 1.
        List<String> lines = new ArrayList<>(List.of("RTSP/1.0 " + status, "CSeq: " + (client.messageSender.cSeq - 1)));
        lines.addAll(List.of(rest));
        // A caller with a body passes "" before it; otherwise the blank line ending the headers is
        // added here.
        if (!lines.contains("")) {
            lines.add("");
        }
        run(lines);
    }

    private void run(List<String> lines) {
        new DispatchRunnable(receiver, 19, lines).run();
    }

    /**
     * With DESCRIBE in Public the client sends DESCRIBE to the base URI; without it preparation
     * fails with 'DESCRIBE not supported.'
     */
    @Test
    public void optionsSendsDescribeWhenAllowed() {
        reply(4, "200 OK", "Public: OPTIONS, DESCRIBE");
        assertTrue(out.toString().startsWith("DESCRIBE rtsp://h/s RTSP/1.0\r\nUser-Agent: ua\r\nCSeq: 1\r\n"));
        reply(4, "200 OK", "Public: OPTIONS, SETUP");
        assertEquals("DESCRIBE not supported.", listener.preparationError.getMessage());
    }

    /**
     * Lines after the blank one form the SDP body; its first media section keeps control 't1'.
     */
    @Test
    public void describeHandsDescriptionToListener() {
        reply(2, "200 OK", "", "v=0", "m=video 0 RTP/AVP 96", "a=control:t1");
        assertEquals("t1", listener.description.media().get(0).attributes().get("control"));
    }

    /**
     * 'timeout=30' is seconds, stored as 30_000 ms with id 'abc' and state 1; SETUP then goes to
     * the queued track with that Session, and the reply for it completes setup.
     */
    @Test
    public void setupStoresSessionAndSetsUpNextTrack() {
        client.pendingSetupTrackUris.add(Uri.parse("rtsp://h/s/t2"));
        reply(10, "200 OK", "Session: abc;timeout=30", "Transport: RTP/AVP/TCP");
        assertEquals(List.of("abc", 30_000L, 1), List.of(client.sessionId, client.sessionTimeoutMs, client.rtspState));
        assertTrue(out.toString().contains("SETUP rtsp://h/s/t2 RTSP/1.0\r\nUser-Agent: ua\r\nCSeq: 1\r\nSession: abc"));
        reply(10, "200 OK", "Session: abc", "Transport: RTP/AVP/TCP");
        assertTrue(listener.setupCompleted);
    }

    /**
     * From state 1 with a 1000 ms timeout, a 200 reply gives state 2 and queues an OPTIONS
     * keep-alive on the main looper; the next 200 reply returns to state 1.
     */
    @Test
    public void playStartsKeepAliveAndPauseReturnsToReady() {
        client.rtspState = 1;
        client.sessionTimeoutMs = 1000;
        reply(6, "200 OK");
        assertEquals(2, client.rtspState);
        // Advances the main looper's clock so the delayed keep-alive is written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(out.toString().startsWith("OPTIONS rtsp://h/s"));
        reply(5, "200 OK");
        assertEquals(1, client.rtspState);
    }

    /**
     * Credentials u:p come from the URI; the first Basic challenge is answered with an
     * Authorization header, a second 401 ends preparation with 'DESCRIBE 401'.
     */
    @Test
    public void unauthorizedIsAnsweredOnceWithCredentials() {
        client.rtspAuthUserInfo = RtspMessageUtil.parseUserInfo(Uri.parse("rtsp://u:p@h/s"));
        reply(2, "401 Unauthorized", "WWW-Authenticate: Basic realm=\"r\"");
        assertTrue(out.toString().contains("Authorization: Basic dTpw"));
        reply(2, "401 Unauthorized", "WWW-Authenticate: Basic realm=\"r\"");
        assertEquals("DESCRIBE 401", listener.preparationError.getMessage());
    }

    /**
     * A 302 moves the client to Location without its user info, keeps password 'p', and describes
     * the new address.
     */
    @Test
    public void redirectDescribesNewLocation() {
        reply(2, "302 Found", "Location: rtsp://u:p@h2/x");
        assertEquals("rtsp://h2/x", client.uri.toString());
        assertEquals("p", client.rtspAuthUserInfo.password());
        assertTrue(out.toString().startsWith("DESCRIBE rtsp://h2/x RTSP/1.0"));
    }

    /**
     * 461 fails preparation with the UDP unsupported transport exception as cause; 500 gives
     * 'DESCRIBE 500'.
     */
    @Test
    public void failuresAreReported() {
        reply(10, "461 Unsupported Transport");
        assertTrue(listener.preparationError.getCause() instanceof RtspMediaSource.RtspUdpUnsupportedTransportException);
        reply(2, "500 Internal Server Error");
        assertEquals("DESCRIBE 500", listener.preparationError.getMessage());
    }

    /**
     * CSeq 9 matches no sent request, so nothing is reported and the one pending request stays.
     */
    @Test
    public void unknownCSeqIsDropped() {
        client.messageSender.sendRequest(client.messageSender.getRequestWithCommonHeaders(2, null, Map.of(), client.uri));
        run(List.of("RTSP/1.0 500 Error", "CSeq: 9", ""));
        assertNull(listener.preparationError);
        assertEquals(1, client.pendingRequests.size());
    }

    /**
     * A server request is refused with 405 echoing CSeq 7, and the client's counter moves to 8.
     */
    @Test
    public void serverRequestIsAnswered405() {
        run(List.of("OPTIONS rtsp://h/s RTSP/1.0", "CSeq: 7", ""));
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nUser-Agent: ua\r\nCSeq: 7\r\n\r\n", out.toString());
        assertEquals(8, client.messageSender.cSeq);
    }

    /**
     * Lookups ignore case, a colon-less line does not stop building, the later Session wins, a
     * session without timeout gets 60_000 ms, and a space in the id throws.
     */
    @Test
    public void headersAndSession() throws Exception {
        var headers = new RtspHeaders(new RtspHeaders.Builder().addAll(List.of("X-Y:1", "no colon", "SESSION: a", "Session: b")));
        assertEquals("1", headers.get("x-y"));
        assertEquals("b", headers.get("session"));
        assertEquals(60_000, RtspMessageUtil.parseSessionHeader("a.b").timeoutMs);
        assertThrows(ParseFailureException.class, () -> RtspMessageUtil.parseSessionHeader("a b"));
    }

    @Test
    public void authenticateChallenges() throws Exception {
        RtspClient.AuthInfo digest = RtspMessageUtil.parseWwwAuthenticateHeader("Digest realm=\"r\", nonce=\"n\", opaque=\"o\"");
        assertEquals(1, RtspMessageUtil.parseWwwAuthenticateHeader("Basic realm=\"r\"").authenticationMechanism);
        assertThrows(ParseFailureException.class, () -> RtspMessageUtil.parseWwwAuthenticateHeader("Digest realm=\"r\""));
        assertEquals("Digest username=\"u\", realm=\"r\", nonce=\"n\", uri=\"rtsp://h/s\", "
                + "response=\"607d88858b86ffea4761dc877df0f9a6\", opaque=\"o\"",
                digest.getAuthorizationHeaderValue(new RtspClient.AuthUserInfo("u", "p"), Uri.parse("rtsp://h/s"), 2));
    }

    @Test
    public void rangeAndRtpInfo() throws Exception {
        assertEquals(new TimingRange(1500, 3000), TimingRange.parse("npt=1.5-3"));
        assertEquals(new TimingRange(0, -1), TimingRange.parse("npt=now-"));
        List<TrackTimingParser.Timing> timings =
                TrackTimingParser.parse(Uri.parse("rtsp://h/s"), "url=rtsp://h/s/t1;seq=5;rtptime=9, url=t2;seq=6;rtptime=10");
        assertEquals(new TrackTimingParser.Timing(Uri.parse("rtsp://h/s/t2"), 6, 10), timings.get(1));
        assertThrows(ParseFailureException.class, () -> TrackTimingParser.parse(Uri.EMPTY, "url=t1;seq=x"));
    }

    /**
     * The 'a=' line before any 'm=' goes to the session map, and the media line keeps its text
     * after 'm='.
     */
    @Test
    public void sessionDescription() throws Exception {
        SessionDescriptionParser.Description sdp =
                SessionDescriptionParser.parse("v=0\r\na=range:npt=0-\r\nm=audio 0 RTP/AVP 0\r\na=control:t1");
        assertEquals("npt=0-", sdp.attributes().get("range"));
        assertEquals("audio 0 RTP/AVP 0", sdp.media().get(0).line());
        assertThrows(ParseFailureException.class, () -> SessionDescriptionParser.parse("bad"));
    }
}
