/*
 * Parses an RTP-Info header into an immutable list of per-track URI, sequence number and RTP
 * timestamp.
 */
package rtspmsg;

import android.net.Uri;
import collect.ArrayFrozenList;
import collect.FrozenList;
import errors.ParseFailureException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TrackTimingParser {
    /**
     * Fields must come in the order url, seq, rtptime; the digit limits keep seq within int and
     * rtptime within long.
     */
    private static final Pattern ENTRY = Pattern.compile("url=([^;]+);seq=(\\d{1,9});rtptime=(\\d{1,18})");

    public record Timing(Uri uri, int sequence, long rtpTime) {
    }

    public static ArrayFrozenList<Timing> parse(Uri sessionUri, String rtpInfo) throws ParseFailureException {
        FrozenList.Builder<Timing> timings = new FrozenList.Builder<>();
        // Entries are split on commas and trimmed, so "a, b" works; any entry that fails the
        // pattern throws.
        for (String entry : rtpInfo.split(",")) {
            Matcher matcher = ENTRY.matcher(entry.trim());
            if (!matcher.matches()) {
                throw ParseFailureException.malformed("Invalid RTP-Info: " + entry, null);
            }
            Uri uri = Uri.parse(matcher.group(1));
            timings.add(new Timing(uri.isAbsolute() ? uri : sessionUri.buildUpon().appendEncodedPath(matcher.group(1))
                    .build(), Integer.parseInt(matcher.group(2)), Long.parseLong(matcher.group(3))));
        }
        return timings.build();
    }
}
