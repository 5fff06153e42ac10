/*
 * Checks a callback dispatcher built from an integer kind and a payload, which acts as the
 * callback that pair selects: surface transformation updates, 3A waits, image availability,
 * content commits, completer attachment and value getters. Helpers build capture results from
 * key/value pairs, wrap dispatchers in futures through FutureAdapter, and turn a finished future
 * into its value or failure cause so one assertion covers either outcome. Each test prepares the
 * payload's fields, calls one dispatcher method, and asserts on the payload's state, the returned
 * value or the log.
 */
package app.dispatch;

import static android.hardware.camera2.CaptureResult.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.ClipDescription;
import android.hardware.camera2.*;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import androidx.camera.camera2.internal.*;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.*;
import androidx.camera.core.imagecapture.*;
import androidx.camera.core.impl.*;
import androidx.camera.core.processing.*;
import androidx.camera.video.VideoEncoderSession;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import completion.FutureAdapter;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    /**
     * Auto-exposure and auto-white-balance state keys for building 3A results.
     */
    static final Key<Integer> AE = CONTROL_AE_STATE, AWB = CONTROL_AWB_STATE;
    /**
     * The one real image fed to image callbacks, compared by identity.
     */
    final ImageProxy img = new ImageProxy() {};
    /**
     * One completer shared by every attachCompleter call, so each payload can be checked for this
     * same object.
     */
    final FutureAdapter.Completer c = new FutureAdapter.Completer<>();

    /**
     * Takes alternating keys and values, so r(AE, 4, AWB, 2) sets two keys; the argument count
     * must be even.
     */
    static TotalCaptureResult r(Object... kv) {
        TotalCaptureResultBuilder b = TotalCaptureResultBuilder.newBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            b.set((Key) kv[i], kv[i + 1]);
        }
        return b.build();
    }

    /**
     * Fails unless the future is already done, then returns its value or, if it failed, the cause,
     * so a failure can be matched with assertSame.
     */
    static Object out(Future<?> f) throws Exception {
        assertTrue(f.isDone());
        try {
            return f.get();
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    static CallbackDispatcher cd(int kind, Object payload) {
        return new CallbackDispatcher(kind, payload);
    }

    /**
     * Wraps the dispatcher as a future through FutureAdapter; the attachCompleter tests use this
     * to see how each kind completes.
     */
    static Future<?> fut(int kind, Object payload) {
        return FutureAdapter.getFuture(cd(kind, payload));
    }

    /**
     * Kind 0 over a map from output configs to edges: both configs rotate 90 degrees, and the
     * update leaves the unmirrored edge at 270 and the mirrored one at 90.
     */
    @Test
    public void transformationInfoFoldsRotation() {
        SurfaceProcessorNode.OutConfig a = new SurfaceProcessorNode.OutConfig(), b = new SurfaceProcessorNode.OutConfig();
        a.rotationDegrees = b.rotationDegrees = 90;
        b.mirroring = true;
        SurfaceEdge ea = new SurfaceEdge(), eb = new SurfaceEdge();
        cd(0, Map.of(a, ea, b, eb)).onTransformationInfoUpdate(new SurfaceRequest.TransformationInfo());
        assertEquals(270, ea.rotationDegrees);
        assertEquals(90, eb.rotationDegrees);
    }

    /**
     * A pipeline and a torch task share one camera control, and both futures wait for capture
     * results. The pipeline ends with the AE 4 result while the torch task waits and then ends
     * with the AWB-only one. Applying false or null completes at once with null, and with the
     * timeout at 0 a non-matching result ends the wait with null.
     */
    @Test
    public void applyWaitsForConverged3A() throws Exception {
        var cam = new Camera2CapturePipeline.CameraControl();
        var p = new Camera2CapturePipeline.Pipeline();
        p.cameraControl = cam;
        // Large enough that the first waits end on a matching result; it is set to 0 later for the
        // other outcome.
        p.timeout3A = 9_000_000_000L;
        var torch = new Camera2CapturePipeline.TorchTask();
        torch.cameraControl = cam;
        Future<?> f = cd(0, p).apply(true), t = cd(1, torch).apply(null);
        TotalCaptureResult flash = r(AE, 4, AWB, 2), ok = r(AWB, 2);
        cam.onCaptureResult(flash);
        assertFalse(t.isDone());
        cam.onCaptureResult(ok);
        assertSame(flash, out(f));
        assertSame(ok, out(t));
        assertNull(out(cd(0, p).apply(false)));
        assertNull(out(cd(0, p).apply(null)));
        p.timeout3A = 0;
        f = cd(0, p).apply(true);
        cam.onCaptureResult(r(AWB, 1));
        assertNull(out(f));
    }

    /**
     * Converged3AChecker(1) accepts all modes 0 with states 1; Converged3AChecker(0) rejects a
     * result with only AF state 1 and AWB state 2.
     */
    @Test
    public void threeACheck() {
        assertTrue(new Converged3AChecker(1).check(r(CONTROL_AF_MODE, 0, CONTROL_AF_STATE, 1, CONTROL_AE_MODE, 0, AE, 1,
                CONTROL_AWB_MODE, 0, AWB, 1)));
        assertFalse(new Converged3AChecker(0).check(r(CONTROL_AF_STATE, 1, AWB, 2)));
    }

    /**
     * Offers a reader yielding the real image, then one yielding null, then one whose acquire
     * throws e.
     */
    void feed(CallbackDispatcher d, RuntimeException e) {
        for (ImageProxy i : Arrays.asList(img, null)) {
            d.onImageAvailable(() -> i);
        }
        d.onImageAvailable(() -> {
            throw e;
        });
    }

    /**
     * Kind 0 over a one-slot ZSL ring keeps only the real image and logs the exception message
     * after '= '. Kind 2 over a capture node forwards image, null and then the exception as an
     * error's cause, in that order. Kind 1 over a metadata reader sees one unacquired image during
     * acquire, 0 afterwards, and stores the image.
     */
    @Test
    public void imageAvailableTakesLatestImage() {
        var z = new ZslControlImpl();
        z.imageRingBuffer = new ZslControlImpl.ImageRing();
        z.imageRingBuffer.capacity = 1;
        feed(cd(0, z), new IllegalStateException("gone"));
        assertEquals(List.of(img), List.copyOf(z.imageRingBuffer.images));
        assertTrue(ShadowLog.getLogsForTag("ZslControlImpl").get(0).msg.endsWith("= gone"));
        var n = new CaptureNode();
        List<Object> got = new ArrayList<>();
        n.imageEdge = got::add;
        n.errorEdge = e -> got.add(e.getCause());
        RuntimeException ise = new IllegalStateException();
        feed(cd(2, n), ise);
        assertEquals(Arrays.asList(img, null, ise), got);
        var m = new MetadataImageReader();
        int[] seen = {0};
        cd(1, m).onImageAvailable(() -> {
            seen[0] = m.unAcquiredAvailableImageCount;
            return img;
        });
        assertEquals(List.of(1, 0, img), List.of(seen[0], m.unAcquiredAvailableImageCount, m.images.get(0)));
    }

    /**
     * Kind 0 over a view turns committed input content into ContentInfo for the view's receive
     * listener. The three commits return true, false and false, the extras bundle stays empty, and
     * the listener receives two contents.
     */
    @Test
    public void commitContentInsertsImeContent() {
        var view = new View(RuntimeEnvironment.getApplication());
        List<ContentInfo> got = new ArrayList<>();
        // Returning null means the content was consumed; from the second content on, the listener
        // hands it back unconsumed.
        view.setOnReceiveContentListener(new String[] {"a/b"}, (w, ci) -> got.add(ci) && got.size() > 1 ? ci : null);
        Uri uri = Uri.parse("a"), link = Uri.parse("b"), info = Uri.parse("c");
        var desc = new ClipDescription("d", new String[0]);
        int[] asked = {0};
        var content = new InputContentInfoCompat();
        content.impl = new InputContentInfoCompat.InputContentInfoCompatImpl() {
            public Uri getContentUri() { return uri; }
            // Allows the first permission request and throws SecurityException on every later one.
            public void requestPermission() { if (asked[0]++ > 0) throw new SecurityException(); }
            public Uri getLinkUri() { return link; }
            public Object getInputContentInfo() { return info; }
            public ClipDescription getDescription() { return desc; }
        };
        var extras = new Bundle();
        CallbackDispatcher d = cd(0, view);
        assertTrue(d.onCommitContent(content, 1, extras));
        assertFalse(d.onCommitContent(content, 0, null));
        assertFalse(d.onCommitContent(content, 1, null));
        assertTrue(extras.isEmpty() && got.size() == 2);
        // The first received content carries source 2, the clip description, content URI, link URI
        // and the raw input content info under the extras key.
        ContentInfo ci = got.get(0);
        assertEquals(List.of(2, desc, uri, link, info), List.of(ci.getSource(), ci.getClip().getDescription(),
                ci.getClip().getItemAt(0).getUri(), ci.getLinkUri(),
                ci.getExtras().get("androidx.core.view.extra.INPUT_CONTENT_INFO")));
    }

    /**
     * Kinds 2, 3, 4, 6, 7 and 9 each store the completer in a field of their payload and return a
     * debug tag, some containing the payload's string form or hash code.
     */
    @Test
    public void attachCompleterStoresCompleter() {
        var w = new Camera2CapturePipeline.ResultListener(0, null);
        var x = new RequestWithCallback();
        var s = new DeferrableSurface();
        var f = new SurfaceEdge.SettableSurface();
        var o = new SurfaceOutputImpl();
        var rel = new VideoEncoderSession();
        assertEquals(List.of("waitFor3AResult", "CaptureCompleteFuture", "DeferrableSurface-termination(" + s + ")",
                "SettableFuture hashCode: " + f.hashCode(), "SurfaceOutputImpl close future complete",
                "ReadyToReleaseFuture " + rel),
                List.of(cd(2, w).attachCompleter(c), cd(3, x).attachCompleter(c), cd(4, s).attachCompleter(c), cd(6, f).attachCompleter(c), cd(7, o).attachCompleter(c), cd(9, rel).attachCompleter(c)));
        assertEquals(Collections.nCopies(6, c), List.of(w.completer, x.captureCompleter, s.terminationCompleter, f.completer, o.closeFutureCompleter, rel.readyToReleaseCompleter));
    }

    /**
     * Kind 0 over a camera completes with whether its metering-repeating use case is attached:
     * false, then true once 'mr' is added. If the camera's executor rejects the check, the future
     * fails with a message starting 'Unable to check if MeteringRepeating'.
     */
    @Test
    public void attachCompleterChecksMeteringRepeating() throws Exception {
        var cam = new Camera2CameraImpl();
        // Inline executor, so the check completes the future before fut returns.
        cam.executor = Runnable::run;
        cam.meteringRepeating = "mr";
        assertEquals(false, out(fut(0, cam)));
        cam.attachedUseCases.add("mr");
        assertEquals(true, out(fut(0, cam)));
        cam.executor = t -> {
            throw new RejectedExecutionException();
        };
        assertTrue(((Throwable) out(fut(0, cam))).getMessage().startsWith("Unable to check if MeteringRepeating"));
    }

    /**
     * Kind 5 over a live-data observable completes only after the main looper runs: with value 5,
     * or with the set error as cause, which wins although the value is still 5.
     */
    @Test
    public void attachCompleterFetchesOnMainThread() throws Exception {
        var src = new LiveDataObservable();
        src.result = new LiveDataObservable.Result();
        src.result.value = 5;
        Future<?> f = fut(5, src);
        assertFalse(f.isDone());
        ShadowLooper.idleMainLooper();
        assertEquals(5, out(f));
        src.result.error = new Exception();
        f = fut(5, src);
        ShadowLooper.idleMainLooper();
        assertSame(src.result.error, out(f));
    }

    /**
     * Kind 10 over an audio capture in state 3 and kind 11 over an input buffer provider post work
     * instead of finishing at once; the first posted task is a dispatch runnable of kind 1.
     * Running the posted tasks completes the release with null and the fetch with ACTIVE.
     */
    @Test
    public void attachCompleterReleasesAudioAndFetchesStateOnTheirExecutors() throws Exception {
        List<Runnable> posted = new ArrayList<>();
        audio.AudioCapture capture = new audio.AudioCapture();
        capture.state = 3;
        // Collects posted tasks so the test decides when they run.
        capture.executor = posted::add;
        codec.CodecEncoder.InputBufferProvider provider = new codec.CodecEncoder.InputBufferProvider();
        provider.encoder = new codec.CodecEncoder();
        provider.encoder.encoderExecutor = posted::add;
        provider.state = buffer.InputProvider.State.ACTIVE;
        Future<?> released = fut(10, capture);
        Future<?> fetched = fut(11, provider);
        assertFalse(released.isDone() || fetched.isDone());
        assertEquals(1, ((app.dispatch2.DispatchRunnable) posted.get(0)).kind);
        posted.forEach(Runnable::run);
        assertNull(out(released));
        assertEquals(buffer.InputProvider.State.ACTIVE, out(fetched));
    }

    /**
     * Kind 0 over a ViewConfiguration makes get() return the scaled minimum fling velocity; over a
     * characteristics wrapper, get(key) reads the wrapped CameraCharacteristics, here LENS_FACING
     * 1.
     */
    @Test
    public void getAndGetCharacteristic() {
        ViewConfiguration vc = ViewConfiguration.get(RuntimeEnvironment.getApplication());
        assertEquals(vc.getScaledMinimumFlingVelocity(), cd(0, vc).get());
        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cc).set(CameraCharacteristics.LENS_FACING, 1);
        var s = new CameraCharacteristicsCompat();
        s.characteristics = cc;
        assertEquals(1, cd(0, s).get(CameraCharacteristics.LENS_FACING));
    }
}
