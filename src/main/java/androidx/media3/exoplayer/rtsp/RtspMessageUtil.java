/*
 * Parses and formats parts of RTSP messages. Method names map to small integers by their position
 * in a fixed table. Session, Public, WWW-Authenticate and URI user-info values are turned into the
 * forms RtspClient uses. Malformed Session and WWW-Authenticate headers throw
 * ParseFailureException, while method lookups go through argument checks.
 */
package androidx.media3.exoplayer.rtsp;

import android.net.Uri;
import collect.FrozenList;
import errors.ParseFailureException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import util.Support;

public final class RtspMessageUtil {
    /**
     * Group 1 is the method and group 2 the URI.
     */
    public static final Pattern REQUEST_LINE_PATTERN = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    /**
     * Group 1 is the status code and group 2 the reason phrase.
     */
    public static final Pattern STATUS_LINE_PATTERN = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String CRLF = "\r\n";
    /**
     * The leading space makes index 0 an empty string, so real methods start at 1: ANNOUNCE 1,
     * OPTIONS 4, PLAY 6, SETUP 10, TEARDOWN 12.
     */
    private static final List<String> METHODS = List.of((" ANNOUNCE DESCRIBE GET_PARAMETER OPTIONS PAUSE PLAY"
            + " PLAY_NOTIFY RECORD REDIRECT SETUP SET_PARAMETER TEARDOWN").split(" "));
    /**
     * Group 1 is the id; group 2 is an optional timeout in seconds of up to nine digits.
     */
    private static final Pattern SESSION = Pattern.compile("([\\w$.+-]+)(?:;\\s?timeout=(\\d{1,9}))?");

    public static int parseMethodString(String method) {
        int index = METHODS.indexOf(method);
        // Rejects unknown names (-1) and the empty entry at 0; matching is case-sensitive.
        Support.checkArgument(index > 0);
        return index;
    }

    public static String toMethodString(int method) {
        // Valid values are 1 to 12.
        Support.checkArgument(method > 0 && method < METHODS.size());
        return METHODS.get(method);
    }

    /** Public header methods; none for null. */
    public static FrozenList<Integer> parsePublicHeader(String header) {
        FrozenList.Builder<Integer> methods = new FrozenList.Builder<>();
        // For example, "OPTIONS, PLAY" gives [4, 6]; each name is trimmed, and an unknown name
        // fails parseMethodString's check.
        for (String name : header == null ? new String[0] : header.split(",")) {
            methods.add(parseMethodString(name.trim()));
        }
        return methods.build();
    }

    public static RtspSessionHeader parseSessionHeader(String header) throws ParseFailureException {
        Matcher matcher = SESSION.matcher(header);
        if (!matcher.matches()) {
            throw ParseFailureException.malformed("Invalid Session: " + header, null);
        }
        String timeout = matcher.group(2);
        // Seconds become milliseconds: "abc;timeout=30" gives id abc and 30000 ms, and a header
        // with no timeout gives 60000 ms.
        return new RtspSessionHeader(matcher.group(1), timeout == null ? 60_000 : Long.parseLong(timeout) * 1000);
    }

    public static RtspClient.AuthUserInfo parseUserInfo(Uri uri) {
        String info = uri.getUserInfo();
        if (info == null) {
            return null;
        }
        String[] parts = info.split(":", 2);
        // Splits at the first colon only, so the password may contain colons; with no colon the
        // password is empty.
        return new RtspClient.AuthUserInfo(parts[0], parts.length > 1 ? parts[1] : "");
    }

    public static RtspClient.AuthInfo parseWwwAuthenticateHeader(String header) throws ParseFailureException {
        // The prefix match is case-sensitive and needs the trailing space; any other scheme gives
        // 0.
        int scheme = header.startsWith("Basic ") ? 1 : header.startsWith("Digest ") ? 2 : 0;
        String realm = param(header, "realm");
        String nonce = param(header, "nonce");
        // A realm is required for both schemes, and a nonce only for Digest.
        if (scheme == 0 || realm == null || scheme == 2 && nonce == null) {
            throw ParseFailureException.malformed("Invalid WWW-Authenticate: " + header, null);
        }
        RtspClient.AuthInfo info = new RtspClient.AuthInfo();
        info.authenticationMechanism = scheme;
        info.realm = realm;
        info.nonce = nonce;
        info.opaque = param(header, "opaque");
        return info;
    }

    private static String param(String header, String name) {
        // Finds name="value" after a word boundary, so realm="x" gives x, while an unquoted value
        // is not found.
        Matcher matcher = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(header);
        return matcher.find() ? matcher.group(1) : null;
    }

    public static Uri removeUserInfo(Uri uri) {
        String authority = uri.getEncodedAuthority();
        // Cuts the authority after the first @, so user:pw@host:554 becomes host:554; without an @
        // the same Uri is returned.
        int at = authority == null ? -1 : authority.indexOf('@');
        return at < 0 ? uri : uri.buildUpon().encodedAuthority(authority.substring(at + 1)).build();
    }

    /** A Session header: its id and timeout (ms). */
    public static final class RtspSessionHeader {
        public final String sessionId;
        public final long timeoutMs;

        RtspSessionHeader(String sessionId, long timeoutMs) {
            this.sessionId = sessionId;
            this.timeoutMs = timeoutMs;
        }
    }
}
