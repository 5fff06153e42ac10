package app.dispatch;

import static org.junit.Assert.*;

import android.os.*;
import android.webkit.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import mc.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import vc.*;

@RunWith(RobolectricTestRunner.class)
public class PluginJobsTest {
    static final List<Object> OK = Collections.singletonList(null);
    final List<Object> got = new ArrayList<>();
    final k0_2 m = new k0_2();

    static CallbackDispatcher of(int kind, Object payload) {
        return new CallbackDispatcher(kind, payload);
    }

    static List<?> call(int kind, Object api, Object... args) throws Exception {
        CompletableFuture<Object> reply = new CompletableFuture<>();
        of(kind, api).e(new ArrayList<>(Arrays.asList(args)), r -> assertTrue(reply.complete(r)));
        return (List<?>) reply.get(5, TimeUnit.SECONDS);
    }

    /** Gives a host API m, and got in its Object fields. */
    <T> T host(T api) throws Exception {
        for (java.lang.reflect.Field field : api.getClass().getFields()) {
            field.set(api, field.getType() == k0_2.class ? m : field.getType() == Object.class ? got : null);
        }
        return api;
    }

    @Test
    public void cameraHostApis() throws Exception {
        assertThrows(IndexOutOfBoundsException.class, () -> of(0, new a2_2()).e(new ArrayList<>(List.of(1, .5)), r -> fail()));
        assertThrows(ClassCastException.class, () -> of(3, new e2_2()).e(new ArrayList<>(List.of("1")), r -> fail()));
        m.b(7, "i");
        m.b(8, "s");
        assertEquals(OK, call(0, host(new a2_2()), 1, .5, .25, null, (short) 7));
        assertEquals(Arrays.asList(.5, .25, null, "i"), m.g(1));
        assertEquals(OK, call(4, host(new k2_2()), 2L, List.of("HD"), null));
        assertEquals(Arrays.asList(List.of("HD"), null), m.g(2));
        assertEquals(OK, call(6, host(new q2_2()), (byte) 3, 8, null, 7L));
        assertEquals(Arrays.asList("s", null, "i"), m.g(3));
        assertEquals(List.of(65536L), call(3, host(new e2_2()), 8));
        assertEquals(List.of("s"), m.g(65536));
        t2_2 files = new t2_2();
        files.a = RuntimeEnvironment.getApplication();
        File file = new File((String) call(8, files, "img", ".jpg").get(0));
        assertTrue(file.isFile() && file.getName().matches("img.*\\.jpg"));
        assertEquals(files.a.getCacheDir(), file.getParentFile());
        assertEquals("IllegalArgumentException", call(8, files, "i", null).get(1));
    }

    @Test
    public void dataCollection() throws Exception {
        w9.e_2 app = new w9.e_2();
        w9.e_2.apps.put("app", app);
        assertEquals(OK, call(10, new oc.a_2(), "app", true));
        assertTrue(app.dataCollectionDefaultEnabled);
        assertEquals("NullPointerException", call(10, new oc.a_2(), "none", true).get(1));
        w9.e_2.apps.clear();
    }

    @Test
    public void lookUpAndActThenClear() throws Exception {
        m.b(1, (WebChromeClient.CustomViewCallback) () -> got.add("hidden"));
        m.b(2, new HttpAuthHandler() { public void cancel() { got.add("cancelled"); } });
        m.b(3, new PermissionRequest() {
            public android.net.Uri getOrigin() { return null; }
            public String[] getResources() { return null; }
            public void grant(String[] resources) { got.add(String.join(",", resources)); }
            public void deny() {}
        });
        m.b(4, new WebStorage() { public void deleteAllData() { got.add("cleared"); } });
        assertEquals(OK, call(12, host(new vc.c_2()), 1));
        assertEquals(OK, call(17, host(new i0_2()), 2L));
        assertEquals(OK, call(21, host(new p0_2()), 3, List.of("a", "b")));
        assertEquals(OK, call(23, host(new u0_2()), 4));
        assertEquals(List.of("hidden", "cancelled", "a,b", "cleared"), got);
        assertEquals("NullPointerException", call(23, host(new u0_2()), 9).get(1));
        a1_2.a_2 view = new a1_2.a_2(RuntimeEnvironment.getApplication());
        m.b(5, view);
        assertEquals(OK, call(19, host(new l0_2()), 5));
        assertTrue(((ShadowWebView) Shadow.extract(view)).wasDestroyCalled());
        assertFalse(m.c.containsKey(5L));
        assertEquals(OK, call(18, of(0, host(new y0_2()))));
        assertTrue(m.a.isEmpty() && m.b.isEmpty() && m.c.isEmpty() && m.e.isEmpty());
    }

    @Test
    public void createAndRegister() throws Exception {
        g_2 downloads = host(new g_2());
        downloads.c = (u, a, c, t, l) -> {};
        assertEquals(OK, call(13, downloads, 1));
        assertSame(downloads.c, ((g_2.b_2) m.g(1)).flutterApi);
        o0_2 channels = host(new o0_2());
        channels.d = new Handler(Looper.getMainLooper());
        assertEquals(OK, call(20, channels, 2, "chan"));
        m0_2 channel = (m0_2) m.g(2);
        assertSame(channels.d, channel.platformThreadHandler);
        assertEquals("chan", channel.channelName);
        assertEquals(OK, call(99, host(new w0_2()), 3));
        assertSame(got, ((w0_2.c_2) m.g(3)).flutterApi);
    }

    @Implements(android.content.res.AssetManager.class)
    public static class ShadowAssets extends ShadowArscAssetManager14 {
        @Implementation
        protected String[] list(String path) throws IOException {
            if (path.equals("bad")) {
                throw new IOException("gone");
            }
            return path.isEmpty() ? null : new String[] {path + ".txt"};
        }
    }

    @Test
    @Config(shadows = ShadowAssets.class)
    public void assets() throws Exception {
        vc.i_2 assets = new vc.i_2();
        assets.a = new vc.i_2.FlutterAssetManager();
        assets.a.a = RuntimeEnvironment.getApplication().getAssets();
        assertEquals(List.of(List.of("web.txt")), call(14, assets, "web"));
        assertEquals(List.of(List.of()), call(14, assets, ""));
        assertEquals("java.lang.RuntimeException: gone", call(14, assets, "bad").get(0));
    }

    @Test
    public void resultsAndReplies() {
        CallbackDispatcher result = of(0, (b0_2.g1_2<b0_2.i_2>) r -> got.add(r == null ? r : r.a + ": " + r.b));
        result.d(null, "x");
        result.d("denied", "why");
        assertThrows(IllegalStateException.class, () -> result.d("denied", null));
        of(1, new p6.h1_2()).a(1);
        of(5, new p6.h1_2()).a(1);
        assertThrows(ClassCastException.class, () -> of(5, got).a(1));
        of(2, (b0_2.o0_2.a_2) got::add).a(1);
        of(25, (k_2.a0_2.a_2) got::add).a(1);
        ca.j_2 camera = new ca.j_2();
        camera.then = () -> got.add(7);
        of(7, camera).a(1);
        q6.d_2 web = new q6.d_2();
        web.then = () -> got.add(15);
        of(15, web).a(1);
        of(16, web).a(1);
        of(22, web).a(1);
        assertEquals(Arrays.asList(null, "denied: why", null, null, 7, 15, 15, 15), got);
        JsPromptResult prompt = new JsPromptResult(r -> {}), cancelled = new JsPromptResult(r -> {});
        JsResult dialog = new JsResult(r -> {});
        of(26, prompt).a("text");
        of(26, cancelled).a(null);
        of(0, dialog).a(null);
        assertEquals("text", prompt.getStringResult());
        assertTrue(prompt.getResult() && dialog.getResult() && ((ShadowJsResult) Shadow.extract(cancelled)).wasCancelled());
    }

    @Test
    public void instanceManager() {
        Object instance = new Object();
        m.b(5, instance);
        assertSame(instance, m.g(5));
        assertEquals(Long.valueOf(5), m.a.get(instance));
        assertNull(m.g(6));
        assertTrue(ShadowLog.getLogsForTag("InstanceManager").isEmpty());
        m.stopped = true;
        m.g(5);
        assertEquals(1, ShadowLog.getLogsForTag("InstanceManager").size());
    }

    @Test
    public void errorWrapper() {
        assertTrue(k_2.a(new Error("bad", new IOException("io"))).get(2).toString()
                .startsWith("Cause: java.io.IOException: io, Stacktrace: java.lang.Error: bad\n\tat "));
    }
}
