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

/** A session client. p: -1 uninitialized, 0 init, 1 ready, 2 playing. f: track URIs awaiting SETUP. */
public final class d_2 {
    public e_2 a;
    public String c;
    public final ArrayDeque<Uri> f = new ArrayDeque<>();
    public final SparseArray<PendingRequest> g = new SparseArray<>();
    public final c_2 h_2 = new c_2(this);
    public Uri i;
    public MessageChannel j;
    public AuthUserInfo k;
    public String l;
    public long m;
    public Runnable n;
    public AuthInfo o;
    public int p;
    public boolean r;

    public static void c(d_2 client, List<String> lines) {
        android.util.Log.d("RtspClient", String.join("\n", lines));
    }

    public static void b(d_2 client, Throwable error) {
        client.a.b(error.getMessage(), error);
    }

    public void e() {
        Uri track = f.poll();
        if (track == null) {
            a.c();
        } else {
            h_2.c(h_2.a(10, l, Map.of("Transport", "RTP/AVP/TCP;unicast"), track));
        }
    }

    /** Session listener: description received, request failed, setup done. */
    public interface e_2 {
        void a(SessionDescriptionParser.Description description);

        void b(String message, Throwable cause);

        void c();
    }

    public static final class b_2 {
        public d_2 this$0;

        public void a(DescribeResponse response) {
            this$0.a.a(response.description());
        }

        public void b() {
            this$0.p = 1;
        }

        public void c(PlayResponse response) {
            util.Support.checkState(this$0.p == 1 || this$0.p == 2);
            this$0.p = 2;
            if (this$0.n == null) {
                Handler handler = new Handler(Looper.myLooper());
                this$0.n = () -> {
                    this$0.h_2.c(this$0.h_2.a(4, this$0.l, Map.of(), this$0.i));
                    handler.postDelayed(this$0.n, this$0.m / 2);
                };
                handler.postDelayed(this$0.n, this$0.m / 2);
            }
        }
    }

    public static final class c_2 {
        public d_2 this$0;
        public int a;
        private PendingRequest last;

        c_2(d_2 client) {
            this$0 = client;
        }

        public PendingRequest a(int method, String sessionId, Map<String, String> headers, Uri uri) {
            var builder = new androidx.media3.exoplayer.rtsp.e_2.a_2(a++, this$0.c, sessionId);
            if (this$0.o != null && this$0.k != null) {
                builder.a("Authorization", this$0.o.b(this$0.k, uri, method));
            }
            headers.forEach(builder::a);
            return new PendingRequest(uri, method, new androidx.media3.exoplayer.rtsp.e_2(builder));
        }

        public void c(PendingRequest request) {
            this$0.g.put(Integer.parseInt(request.headers.b("CSeq")), request);
            List<String> lines = new ArrayList<>();
            lines.add(h.g(request.method) + " " + request.uri + " RTSP/1.0");
            request.headers.a.map.forEach((name, values) -> values.forEach(value -> lines.add(name + ": " + value)));
            lines.add("");
            lines.add("");
            d_2.c(this$0, lines);
            this$0.j.c(lines);
            last = request;
        }

        public void b() {
            Map<String, String> headers = new LinkedHashMap<>();
            last.headers.a.map.forEach((name, values) -> headers.put(name, values.get(values.size() - 1)));
            headers.keySet().removeAll(List.of("User-Agent", "CSeq", "Session", "Authorization"));
            c(a(last.method, this$0.l, headers, last.uri));
        }
    }

    public static final class MessageChannel {
        public OutputStream out;

        public void c(List<String> lines) {
            try {
                out.write(String.join(h.h, lines).getBytes(UTF_8));
                out.flush();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    public record AuthUserInfo(String username, String password) {
    }

    /** A challenge: a is 1 BASIC or 2 DIGEST; opaque may be null. */
    public static final class AuthInfo {
        public int a;
        public String realm;
        public String nonce;
        public String opaque;

        /** The Authorization answer (RFC 2617). */
        String b(AuthUserInfo user, Uri uri, int method) {
            String name = user.username();
            String password = user.password();
            if (a == 1) {
                return "Basic " + Base64.getEncoder().encodeToString((name + ":" + password).getBytes(UTF_8));
            }
            String response = md5(md5(name + ":" + realm + ":" + password) + ":" + nonce + ":"
                    + md5(h.g(method) + ":" + uri));
            return "Digest username=\"" + name + "\", realm=\"" + realm + "\", nonce=\"" + nonce + "\", uri=\"" + uri
                    + "\", response=\"" + response + (opaque == null ? "\"" : "\", opaque=\"" + opaque + "\"");
        }

        private static String md5(String text) {
            try {
                byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8));
                return java.util.HexFormat.of().formatHex(digest);
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
