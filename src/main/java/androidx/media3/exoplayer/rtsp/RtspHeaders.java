/*
 * Stores RTSP headers as an ordered multimap keyed by normalized names. The builder collects
 * values under normalized names and the constructor freezes them. Lookups normalize the name the
 * same way, so any capitalization finds a header.
 */
package androidx.media3.exoplayer.rtsp;

import collect.FrozenList;
import collect.FrozenListMultimap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RtspHeaders {
    /**
     * Ten known names, matched without regard to case.
     */
    private static final String[] NAMES =
            "Authorization CSeq Location Public Range RTP-Info Session Transport User-Agent WWW-Authenticate".split(" ");
    public final FrozenListMultimap<String, String> namesAndValues;

    public RtspHeaders(Builder builder) {
        namesAndValues = new FrozenListMultimap<>(builder.namesAndValues);
    }

    /** The last value, or null. */
    public String get(String name) {
        FrozenList<String> values = namesAndValues.get(convertToStandardHeaderName(name));
        // For a name added twice the later value wins; for example, CSeq 1 then 2 gives 2.
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    /** Known names in standard spelling, others in lower case. */
    public static String convertToStandardHeaderName(String name) {
        for (String standard : NAMES) {
            if (standard.equalsIgnoreCase(name)) {
                return standard;
            }
        }
        // For example, "cseq" becomes "CSeq" and "X-Foo" becomes "x-foo".
        return name.toLowerCase();
    }

    public static final class Builder {
        /**
         * A linked map, so headers are written out in the order their names were first added.
         */
        final Map<String, List<String>> namesAndValues = new LinkedHashMap<>();

        public Builder() {
        }

        /**
         * Common headers go first in this order, and a null session id leaves Session out.
         */
        public Builder(int cSeq, String userAgent, String sessionId) {
            add("User-Agent", userAgent);
            add("CSeq", String.valueOf(cSeq));
            if (sessionId != null) {
                add("Session", sessionId);
            }
        }

        public Builder add(String name, String value) {
            namesAndValues.computeIfAbsent(RtspHeaders.convertToStandardHeaderName(name), key -> new ArrayList<>()).add(value);
            return this;
        }

        public Builder addAll(List<String> lines) {
            for (String line : lines) {
                // Splits at the first colon and drops at most one space after it, so "Session:
                // 12;timeout=60" gives value "12;timeout=60", and a line with no colon is skipped.
                String[] parts = line.split(":\\s?", 2);
                if (parts.length == 2) {
                    add(parts[0], parts[1]);
                }
            }
            return this;
        }
    }
}
