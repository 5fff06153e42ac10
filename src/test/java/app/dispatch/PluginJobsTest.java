/*
 * Exercises CallbackDispatcher, which takes an integer kind and a payload and then handles
 * onMessage, onResult or reply calls on that payload. Most tests build a host API object, fill its
 * public fields with the shared InstanceManager m and the list got, and send it an argument list.
 * They then check the reply and what m now holds. A void success reply is a one-element list
 * holding null. A failed call replies with a list whose second element is the exception's simple
 * name.
 */
package app.dispatch;

import static org.junit.Assert.*;
import android.os.*;
import android.webkit.*;
import com.google.firebase.FirebaseApp;
import io.flutter.plugins.camerax.*;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.webviewflutter.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PluginJobsTest {
    /**
     * The success reply of a void host method: a one-element list holding null.
     */
    static final List<Object> OK = Collections.singletonList(null);
    final List<Object> got = new ArrayList<>();
    final InstanceManager m = new InstanceManager();

    static CallbackDispatcher of(int kind, Object payload) {
        return new CallbackDispatcher(kind, payload);
    }

    /**
     * The reply completes a future, and assertTrue fails if a second reply arrives because
     * complete then returns false. The wait is capped at five seconds, and the reply is cast to a
     * List.
     */
    static List<?> call(int kind, Object api, Object... args) throws Exception {
        CompletableFuture<Object> reply = new CompletableFuture<>();
        of(kind, api).onMessage(new ArrayList<>(Arrays.asList(args)), r -> assertTrue(reply.complete(r)));
        return (List<?>) reply.get(5, TimeUnit.SECONDS);
    }

    /** Gives a host API m, and got in its Object fields. */
    <T> T host(T api) throws Exception {
        // Only public fields, inherited ones included, are touched. InstanceManager fields get m,
        // Object fields get got, and every other public field is set to null, so tests assign such
        // fields after host returns.
        for (java.lang.reflect.Field field : api.getClass().getFields()) {
            field.set(api, field.getType() == InstanceManager.class ? m : field.getType() == Object.class ? got : null);
        }
        return api;
    }

    @Test
    public void cameraHostApis() throws Exception {
        // With only two arguments the kind-0 handler reads past the list and throws at once; the
        // fail() callback proves no reply is sent.
        assertThrows(IndexOutOfBoundsException.class, () -> of(0, new MeteringPointHostApiImpl()).onMessage(new ArrayList<>(List.of(1, .5)), r -> fail()));
        m.addDartCreatedInstance(7, "i");
        m.addDartCreatedInstance(8, "s");
        // The instance stored at 1 becomes [.5, .25, null, "i"]: the null passes through, and the
        // short 7 is used as an identifier and resolved to the instance "i".
        assertEquals(OK, call(0, host(new MeteringPointHostApiImpl()), 1, .5, .25, null, (short) 7));
        assertEquals(Arrays.asList(.5, .25, null, "i"), m.getInstance(1));
        assertEquals(OK, call(4, host(new QualitySelectorHostApiImpl()), 2L, List.of("HD"), null));
        assertEquals(Arrays.asList(List.of("HD"), null), m.getInstance(2));
        // The byte 3 acts as the identifier, 8 resolves to "s", null stays null and 7L resolves to
        // "i".
        assertEquals(OK, call(6, host(new ResolutionSelectorHostApiImpl()), (byte) 3, 8, null, 7L));
        assertEquals(Arrays.asList("s", null, "i"), m.getInstance(3));
        // Kind 3 stores the instance found at 8 under a new identifier, here 65536, and replies
        // with it as a Long.
        assertEquals(List.of(65536L), call(3, host(new PendingRecordingHostApiImpl()), 8));
        assertEquals(List.of("s"), m.getInstance(65536));
        var files = new SystemServicesHostApiImpl();
        files.context = RuntimeEnvironment.getApplication();
        // Kind 8 creates a file from the prefix and suffix in the app's cache directory and
        // replies with its path first.
        var file = new File((String) call(8, files, "img", ".jpg").get(0));
        assertTrue(file.isFile() && file.getName().matches("img.*\\.jpg"));
        assertEquals(files.context.getCacheDir(), file.getParentFile());
        assertEquals("IllegalArgumentException", call(8, files, "i", null).get(1));
    }

    @Test
    public void dataCollection() throws Exception {
        // FirebaseApp.apps is static, so it is cleared at the end to keep this entry out of other
        // tests.
        var app = new FirebaseApp();
        FirebaseApp.apps.put("app", app);
        assertEquals(OK, call(10, new FlutterFirebaseCorePlugin(), "app", true));
        assertTrue(app.dataCollectionDefaultEnabled);
        // An unknown app name ends in a NullPointerException error reply instead of a thrown
        // exception.
        assertEquals("NullPointerException", call(10, new FlutterFirebaseCorePlugin(), "none", true).get(1));
        FirebaseApp.apps.clear();
    }

    @Test
    public void lookUpAndActThenClear() throws Exception {
        // Each fake appends a word to got when the host calls it, so the list checked below shows
        // all four calls ran and in what order.
        m.addDartCreatedInstance(1, (WebChromeClient.CustomViewCallback) () -> got.add("hidden"));
        m.addDartCreatedInstance(2, new HttpAuthHandler() { public void cancel() { got.add("cancelled"); } });
        m.addDartCreatedInstance(3, new PermissionRequest() {
            public android.net.Uri getOrigin() { return null; }
            public String[] getResources() { return null; }
            public void grant(String[] resources) { got.add(String.join(",", resources)); }
            public void deny() {}
        });
        m.addDartCreatedInstance(4, new WebStorage() { public void deleteAllData() { got.add("cleared"); } });
        assertEquals(OK, call(12, host(new CustomViewCallbackHostApiImpl()), 1));
        assertEquals(OK, call(17, host(new HttpAuthHandlerHostApiImpl()), 2L));
        // The joined "a,b" shows the list reached grant as a String array in its original order.
        assertEquals(OK, call(21, host(new PermissionRequestHostApiImpl()), 3, List.of("a", "b")));
        assertEquals(OK, call(23, host(new WebStorageHostApiImpl()), 4));
        assertEquals(List.of("hidden", "cancelled", "a,b", "cleared"), got);
        // Identifier 9 holds nothing, so the reply is an error: the simple name, then "Cause:
        // null, Stacktrace: " followed by the stack trace.
        List<?> error = call(23, host(new WebStorageHostApiImpl()), 9);
        assertEquals("NullPointerException", error.get(1));
        assertTrue(error.get(2).toString().startsWith("Cause: null, Stacktrace: java.lang.NullPointerException\n\tat "));
        var view = new WebViewHostApiImpl.WebViewPlatformView(RuntimeEnvironment.getApplication());
        m.addDartCreatedInstance(5, view);
        // Kind 19 disposes identifier 5: the WebView is destroyed and its strong entry is removed.
        assertEquals(OK, call(19, host(new JavaObjectHostApiImpl()), 5));
        assertTrue(((ShadowWebView) Shadow.extract(view)).wasDestroyCalled());
        assertFalse(m.strongInstances.containsKey(5L));
        // The plugin is itself the payload of kind 18, which empties all four of m's maps.
        assertEquals(OK, call(18, of(0, host(new WebViewFlutterPlugin()))));
        assertTrue(m.identifiers.isEmpty() && m.weakInstances.isEmpty() && m.strongInstances.isEmpty() && m.weakReferencesToIdentifiers.isEmpty());
    }

    @Test
    public void createAndRegister() throws Exception {
        DownloadListenerHostApiImpl downloads = host(new DownloadListenerHostApiImpl());
        // Set after host, which would otherwise have nulled this non-Object field.
        downloads.flutterApi = (u, a, c, t, l) -> {};
        assertEquals(OK, call(13, downloads, 1));
        // Kind 13 creates a listener at 1 that shares the host's flutterApi object.
        assertSame(downloads.flutterApi, ((DownloadListenerHostApiImpl.DownloadListenerImpl) m.getInstance(1)).flutterApi);
        JavaScriptChannelHostApiImpl channels = host(new JavaScriptChannelHostApiImpl());
        channels.platformThreadHandler = new Handler(Looper.getMainLooper());
        assertEquals(OK, call(20, channels, 2, "chan"));
        var channel = (JavaScriptChannel) m.getInstance(2);
        assertSame(channels.platformThreadHandler, channel.platformThreadHandler);
        assertEquals("chan", channel.channelName);
        assertEquals(OK, call(99, host(new WebViewClientHostApiImpl()), 3));
        // host put got into the host's Object-typed field, and kind 99 passes that same object to
        // the new client.
        assertSame(got, ((WebViewClientHostApiImpl.WebViewClientImpl) m.getInstance(3)).flutterApi);
    }

    /**
     * Replaces AssetManager.list. "bad" throws IOException, an empty path returns null, and any
     * other path returns one name with ".txt" appended.
     */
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
        var assets = new FlutterAssetManagerHostApiImpl();
        assets.flutterAssetManager = new FlutterAssetManagerHostApiImpl.FlutterAssetManager();
        assets.flutterAssetManager.assetManager = RuntimeEnvironment.getApplication().getAssets();
        // The names come back wrapped in a one-element reply list, and a null array becomes an
        // empty list.
        assertEquals(List.of(List.of("web.txt")), call(14, assets, "web"));
        assertEquals(List.of(List.of()), call(14, assets, ""));
        // The IOException comes back as a RuntimeException, whose string is the reply's first
        // element.
        assertEquals("java.lang.RuntimeException: gone", call(14, assets, "bad").get(0));
    }

    @Test
    public void resultsAndReplies() {
        CallbackDispatcher result = of(0, (GeneratedCameraXLibrary.Result<GeneratedCameraXLibrary.CameraPermissionsErrorData>) r -> got.add(r == null ? r : r.errorCode + ": " + r.description));
        // A null code hands the result null and drops the description. A code with a null
        // description throws IllegalStateException.
        result.onResult(null, "x");
        result.onResult("denied", "why");
        assertThrows(IllegalStateException.class, () -> result.onResult("denied", null));
        of(1, new NoOpReply()).reply(1);
        of(5, new NoOpReply()).reply(1);
        // Kind 5 casts its payload, so a plain List fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> of(5, got).reply(1));
        // Kinds 2 and 25 ignore the replied value and pass null, which is why got holds two nulls
        // here instead of 1.
        of(2, (GeneratedCameraXLibrary.PendingRecordingFlutterApi.Reply) got::add).reply(1);
        of(25, (GeneratedAndroidWebView.WebViewFlutterApi.Reply) got::add).reply(1);
        // A ReplyLambda runs its then action on reply; kinds 15, 16 and 22 share one, so 15 is
        // recorded three times.
        var camera = new lambdas.ReplyLambda();
        camera.then = () -> got.add(7);
        of(7, camera).reply(1);
        var web = new lambdas.ReplyLambda();
        web.then = () -> got.add(15);
        of(15, web).reply(1);
        of(16, web).reply(1);
        of(22, web).reply(1);
        assertEquals(Arrays.asList(null, "denied: why", null, null, 7, 15, 15, 15), got);
        // Kind 26 confirms a prompt with its text or cancels it on null, and kind 0 confirms a
        // plain JsResult.
        JsPromptResult prompt = new JsPromptResult(r -> {}), cancelled = new JsPromptResult(r -> {});
        var dialog = new JsResult(r -> {});
        of(26, prompt).reply("text");
        of(26, cancelled).reply(null);
        of(0, dialog).reply(null);
        assertEquals("text", prompt.getStringResult());
        assertTrue(prompt.getResult() && dialog.getResult() && ((ShadowJsResult) Shadow.extract(cancelled)).wasCancelled());
    }

}
