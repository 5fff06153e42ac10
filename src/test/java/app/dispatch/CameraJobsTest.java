package app.dispatch;

import static android.hardware.camera2.CaptureResult.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipDescription;
import android.hardware.camera2.*;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import androidx.camera.core.d_2;
import completion.FutureAdapter;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import u.a0_2;

@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    static final Key<Integer> AE = CONTROL_AE_STATE, AWB = CONTROL_AWB_STATE;
    final d_2 img = new d_2() {};
    final FutureAdapter.Completer c = new FutureAdapter.Completer<>();

    static TotalCaptureResult r(Object... kv) {
        TotalCaptureResultBuilder b = TotalCaptureResultBuilder.newBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            b.set((Key) kv[i], kv[i + 1]);
        }
        return b.build();
    }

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

    static Future<?> fut(int kind, Object payload) {
        return FutureAdapter.getFuture(cd(kind, payload));
    }

    @Test
    public void fFoldsRotation() {
        o0.u_2.d_2 a = new o0.u_2.d_2(), b = new o0.u_2.d_2();
        a.rotationDegrees = b.rotationDegrees = 90;
        b.mirroring = true;
        o0.r_2 ea = new o0.r_2(), eb = new o0.r_2();
        cd(0, Map.of(a, ea, b, eb)).f(new b0.k1_2.d_2());
        assertEquals(270, ea.rotationDegrees);
        assertEquals(90, eb.rotationDegrees);
    }

    @Test
    public void applyWaitsForConverged3A() throws Exception {
        a0_2.CameraControl cam = new a0_2.CameraControl();
        a0_2.c_2 p = new a0_2.c_2();
        p.c = cam;
        p.f = 9_000_000_000L;
        a0_2.f_2 torch = new a0_2.f_2();
        torch.a = cam;
        Future<?> f = cd(0, p).apply(true), t = cd(1, torch).apply(null);
        TotalCaptureResult flash = r(AE, 4, AWB, 2), ok = r(AWB, 2);
        cam.onCaptureResult(flash);
        assertFalse(t.isDone());
        cam.onCaptureResult(ok);
        assertSame(flash, out(f));
        assertSame(ok, out(t));
        assertNull(out(cd(0, p).apply(false)));
        assertNull(out(cd(0, p).apply(null)));
        p.f = 0;
        f = cd(0, p).apply(true);
        cam.onCaptureResult(r(AWB, 1));
        assertNull(out(f));
    }

    @Test
    public void threeACheck() {
        assertTrue(new u.e0_2(1).check(r(CONTROL_AF_MODE, 0, CONTROL_AF_STATE, 1, CONTROL_AE_MODE, 0, AE, 1,
                CONTROL_AWB_MODE, 0, AWB, 1)));
        assertFalse(new u.e0_2(0).check(r(CONTROL_AF_STATE, 1, AWB, 2)));
    }

    void feed(CallbackDispatcher d, RuntimeException e) {
        for (d_2 i : Arrays.asList(img, null)) {
            d.b(() -> i);
        }
        d.b(() -> {
            throw e;
        });
    }

    @Test
    public void bTakesLatestImage() {
        u.w2_2 z = new u.w2_2();
        z.b = new u.w2_2.ImageRing();
        z.b.capacity = 1;
        feed(cd(0, z), new IllegalStateException("gone"));
        assertEquals(List.of(img), List.copyOf(z.b.images));
        assertTrue(ShadowLog.getLogsForTag("ZslControlImpl").get(0).msg.endsWith("= gone"));
        d0.n_2 n = new d0.n_2();
        List<Object> got = new ArrayList<>();
        n.imageEdge = got::add;
        n.errorEdge = e -> got.add(e.getCause());
        RuntimeException ise = new IllegalStateException();
        feed(cd(2, n), ise);
        assertEquals(Arrays.asList(img, null, ise), got);
        androidx.camera.core.e_2 m = new androidx.camera.core.e_2();
        int[] seen = {0};
        cd(1, m).b(() -> {
            seen[0] = m.c;
            return img;
        });
        assertEquals(List.of(1, 0, img), List.of(seen[0], m.c, m.images.get(0)));
    }

    @Test
    public void mCommitsImeContent() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<ContentInfo> got = new ArrayList<>();
        view.setOnReceiveContentListener(new String[] {"a/b"}, (w, ci) -> got.add(ci) && got.size() > 1 ? ci : null);
        Uri uri = Uri.parse("a"), link = Uri.parse("b"), info = Uri.parse("c");
        ClipDescription desc = new ClipDescription("d", new String[0]);
        int[] asked = {0};
        t1.e_2 content = new t1.e_2();
        content.a = new t1.e_2.c_2() {
            public Uri a() { return uri; }
            public void b() { if (asked[0]++ > 0) throw new SecurityException(); }
            public Uri c() { return link; }
            public Object d() { return info; }
            public ClipDescription getDescription() { return desc; }
        };
        Bundle extras = new Bundle();
        CallbackDispatcher d = cd(0, view);
        assertTrue(d.m(content, 1, extras));
        assertFalse(d.m(content, 0, null));
        assertFalse(d.m(content, 1, null));
        assertTrue(extras.isEmpty() && got.size() == 2);
        ContentInfo ci = got.get(0);
        assertEquals(List.of(2, desc, uri, link, info), List.of(ci.getSource(), ci.getClip().getDescription(),
                ci.getClip().getItemAt(0).getUri(), ci.getLinkUri(),
                ci.getExtras().get("androidx.core.view.extra.INPUT_CONTENT_INFO")));
    }

    @Test
    public void lStoresCompleter() {
        a0_2.e_2 w = new a0_2.e_2(0, null);
        d0.x_2 x = new d0.x_2();
        e0.j0_2 s = new e0.j0_2();
        o0.r_2.a_2 f = new o0.r_2.a_2();
        o0.s_2 o = new o0.s_2();
        s0.w0_2 rel = new s0.w0_2();
        assertEquals(List.of("waitFor3AResult", "CaptureCompleteFuture", "DeferrableSurface-termination(" + s + ")",
                "SettableFuture hashCode: " + f.hashCode(), "SurfaceOutputImpl close future complete",
                "ReadyToReleaseFuture " + rel),
                List.of(cd(2, w).l(c), cd(3, x).l(c), cd(4, s).l(c), cd(6, f).l(c), cd(7, o).l(c), cd(9, rel).l(c)));
        assertEquals(Collections.nCopies(6, c), List.of(w.a, x.e, s.d, f.n, o.k, rel.m));
    }

    @Test
    public void lChecksMeteringRepeating() throws Exception {
        u.s_2 cam = new u.s_2();
        cam.c = Runnable::run;
        cam.meteringRepeating = "mr";
        assertEquals(false, out(fut(0, cam)));
        cam.attachedUseCases.add("mr");
        assertEquals(true, out(fut(0, cam)));
        cam.c = t -> {
            throw new RejectedExecutionException();
        };
        assertTrue(((Throwable) out(fut(0, cam))).getMessage().startsWith("Unable to check if MeteringRepeating"));
    }

    @Test
    public void lFetchesOnMainThread() throws Exception {
        e0.b1_2 src = new e0.b1_2();
        src.result = new e0.b1_2.Result();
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

    @Test
    public void lReleasesAudioAndFetchesStateOnTheirExecutors() throws Exception {
        List<Runnable> posted = new ArrayList<>();
        audio.AudioCapture capture = new audio.AudioCapture();
        capture.state = 3;
        capture.executor = posted::add;
        codec.CodecEncoder.InputBufferProvider provider = new codec.CodecEncoder.InputBufferProvider();
        provider.this$0 = new codec.CodecEncoder();
        provider.this$0.encoderExecutor = posted::add;
        provider.state = buffer.InputProvider.State.ACTIVE;
        Future<?> released = fut(10, capture);
        Future<?> fetched = fut(11, provider);
        assertFalse(released.isDone() || fetched.isDone());
        assertEquals(1, ((app.dispatch2.DispatchRunnable) posted.get(0)).kind);
        posted.forEach(Runnable::run);
        assertNull(out(released));
        assertEquals(buffer.InputProvider.State.ACTIVE, out(fetched));
    }

    @Test
    public void getAndI() {
        ViewConfiguration vc = ViewConfiguration.get(RuntimeEnvironment.getApplication());
        assertEquals(vc.getScaledMinimumFlingVelocity(), cd(0, vc).get());
        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cc).set(CameraCharacteristics.LENS_FACING, 1);
        v.s_2 s = new v.s_2();
        s.characteristics = cc;
        assertEquals(1, cd(0, s).i(CameraCharacteristics.LENS_FACING));
    }
}
