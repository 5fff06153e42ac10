/*
 * Splits an SDP body on CRLF or LF and files each 'a=' attribute in the session map or in the
 * current media section. An 'm=' line opens a new section holding its text after 'm=' and sends
 * later 'a=' lines there; other well-formed lines such as 'v=' are skipped. Both levels use
 * LinkedHashMap, so attributes keep their input order.
 */
package rtspmsg;

import errors.ParseFailureException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** SDP: session attributes and media sections ("m=" value, attributes). */
public final class SessionDescriptionParser {
    public record Description(Map<String, String> attributes, List<Media> media) {
    }

    public record Media(String line, Map<String, String> attributes) {
    }

    public static Description parse(String body) throws ParseFailureException {
        Description description = new Description(new LinkedHashMap<>(), new ArrayList<>());
        Map<String, String> attributes = description.attributes;
        for (String line : body.split("\r?\n")) {
            // The optional group lets an empty line pass; any other line needs a lowercase letter
            // then '=', so "bad" throws.
            if (!line.matches("([a-z]=.*)?")) {
                throw ParseFailureException.malformed("Malformed SDP line: " + line, null);
            }
            if (line.startsWith("m=")) {
                attributes = new LinkedHashMap<>();
                description.media.add(new Media(line.substring(2), attributes));
            } else if (line.startsWith("a=")) {
                // Splits at the first colon only: 'a=range:npt=0-' stores range as 'npt=0-', a
                // bare 'a=recvonly' stores "", and a repeated name keeps its last value.
                String[] parts = line.substring(2).split(":", 2);
                attributes.put(parts[0], parts.length > 1 ? parts[1] : "");
            }
        }
        return description;
    }
}
