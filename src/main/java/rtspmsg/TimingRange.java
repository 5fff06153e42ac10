/*
 * Parses an npt Range header into millisecond start and stop values.
 */
package rtspmsg;

import errors.ParseFailureException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** An npt Range; stopMs is -1 when open-ended (live). */
public record TimingRange(long startMs, long stopMs) {
    public static final TimingRange DEFAULT = new TimingRange(0, -1);
    /**
     * The whole header must match: 'npt' then '=' or ':', an optional space, 'now' or decimal
     * seconds, '-', and an optional stop.
     */
    private static final Pattern NPT = Pattern.compile("npt[:=]\\s?(now|\\d+(?:\\.\\d+)?)-(\\d+(?:\\.\\d+)?)?");

    public static TimingRange parse(String header) throws ParseFailureException {
        Matcher matcher = NPT.matcher(header);
        if (!matcher.matches()) {
            throw ParseFailureException.malformed("Invalid Range: " + header, null);
        }
        String start = matcher.group(1);
        String stop = matcher.group(2);
        // So 'npt=1.5-3' gives (1500, 3000) and 'npt=now-' gives (0, -1).
        return new TimingRange(start.equals("now") ? 0 : ms(start), stop == null ? -1 : ms(stop));
    }

    private static long ms(String seconds) {
        // The cast truncates toward zero, so 1.2345 seconds becomes 1234 ms.
        return (long) (Double.parseDouble(seconds) * 1000);
    }
}
