package androidx.media3.exoplayer.rtsp;

import collect.FrozenList;
import collect.FrozenListMultimap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class e_2 {
    private static final String[] NAMES =
            "Authorization CSeq Location Public Range RTP-Info Session Transport User-Agent WWW-Authenticate".split(" ");
    public final FrozenListMultimap<String, String> a;

    public e_2(a_2 builder) {
        a = new FrozenListMultimap<>(builder.a);
    }

    /** The last value, or null. */
    public String b(String name) {
        FrozenList<String> values = a.get(a(name));
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    /** Known names in standard spelling, others in lower case. */
    public static String a(String name) {
        for (String standard : NAMES) {
            if (standard.equalsIgnoreCase(name)) {
                return standard;
            }
        }
        return name.toLowerCase();
    }

    public static final class a_2 {
        final Map<String, List<String>> a = new LinkedHashMap<>();

        public a_2() {
        }

        public a_2(int cSeq, String userAgent, String sessionId) {
            a("User-Agent", userAgent);
            a("CSeq", String.valueOf(cSeq));
            if (sessionId != null) {
                a("Session", sessionId);
            }
        }

        public a_2 a(String name, String value) {
            a.computeIfAbsent(e_2.a(name), key -> new ArrayList<>()).add(value);
            return this;
        }

        public a_2 b(List<String> lines) {
            for (String line : lines) {
                String[] parts = line.split(":\\s?", 2);
                if (parts.length == 2) {
                    a(parts[0], parts[1]);
                }
            }
            return this;
        }
    }
}
