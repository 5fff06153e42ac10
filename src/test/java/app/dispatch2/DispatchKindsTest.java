/*
 * Checks DispatchRunnable, which takes a target, an integer kind and an argument and performs one
 * action for that kind when run. Each test builds the target objects by hand and records results
 * in seen, mostly through recorder proxies. The shared encoder has a synchronous executor and a
 * recording callback, and the shared provider is wired to it. The two-argument run overload
 * creates a FutureAdapter future and passes its completer as the argument. Asynchronous outcomes
 * can then be read from the future, and failure unwraps the ExecutionException to its cause.
 */
package app.dispatch2;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import android.graphics.*;
import android.media.*;
import android.net.Uri;
import android.os.*;
import android.view.Surface;
import androidx.fragment.app.SpecialEffectsController;
import audio.*;
import audiorender.*;
import buffer.InputProvider.State;
import codec.*;
import completion.FutureAdapter;
import drm.SessionManager;
import extract.SeekIndex;
import hls.*;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;
import observe.StateObservable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import playback.*;
import progressive.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchKindsTest {
    private final List<Object> seen = new ArrayList<>();
    private final CodecEncoder encoder = new CodecEncoder();
    private final CodecEncoder.InputBufferProvider provider = new CodecEncoder.InputBufferProvider();
    private final StateObservable.Observer<State> observer = seen::add;
    private FutureAdapter.Completer<Object> completer;

    {
        // A same-thread executor makes encoder callbacks land in seen before the next assertion
        // runs.
        encoder.encoderExecutor = Runnable::run;
        encoder.encoderCallback = recorder(EncoderCallback.class);
        provider.encoder = encoder;
    }

    private static void run(Object first, int kind, Object second) {
        new DispatchRunnable(first, kind, second).run();
    }

    private Future<Object> run(Object first, int kind) {
        // run relies on getFuture invoking the lambda, which sets completer, before it returns.
        var future = FutureAdapter.getFuture(c -> completer = c);
        run(first, kind, completer);
        return future;
    }

    private static Throwable failure(Future<Object> future) {
        return assertThrows(ExecutionException.class, () -> future.get(1, SECONDS)).getCause();
    }

    // A listener recording the last argument of each call.
    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    // Only the last argument is kept, so each event adds one element to seen.
                    seen.add(args[args.length - 1]);
                    return null;
                }));
    }

    @Test
    public void releaseTearsDownALiveCaptureOnly() throws Exception {
        for (int state = 1; state <= 3; state++) {
            // Release removes the observer, so it is registered again on every pass.
            provider.observers.put(observer, null);
            var capture = new AudioCapture();
            capture.state = state;
            capture.sending = true;
            capture.sendGate = new SilentFeed();
            capture.recorder = new AudioRecordWrapper();
            capture.recorder.audioRecord = new AudioRecord(1, 8000, 16, 2, 1024);
            capture.bufferProvider = provider;
            capture.providerObserver = observer;
            assertNull(run(capture, 1).get(1, SECONDS));
            // Teardown happens only for states 1 and 2. In state 3 at least one of these checks
            // fails, so the conjunction is false.
            assertEquals(state < 3, provider.observers.isEmpty() && capture.bufferProvider == null
                    && capture.sendGate.stopped.get() && capture.recorder.audioRecord.getState() == 0
                    && !capture.sending && capture.state == 3);
        }
        var broken = new AudioCapture();
        broken.state = 2;
        // With its recorder and other fields missing, a capture in state 2 fails the future with
        // NullPointerException instead of throwing from run.
        assertTrue(failure(run(broken, 1)) instanceof NullPointerException);
    }

    @Test
    public void onlyAccessErrorsReachTheRecorder() {
        var listener = new RecordingController.AudioListener();
        listener.errorConsumer = seen::add;
        var denied = new AudioAccessException();
        // Kind 2 passes only an AudioAccessException on to the consumer, yet both calls are logged
        // under "Recorder".
        run(listener, 2, new Exception());
        run(listener, 2, denied);
        assertEquals(List.of(denied), seen);
        assertEquals(2, ShadowLog.getLogsForTag("Recorder").size());
    }

    @Test
    public void surfaceReachesListener() {
        var bridge = new SurfaceBridge();
        List<Surface> received = new ArrayList<>();
        bridge.surfaceListener = received::add;
        var surface = new Surface(new SurfaceTexture(0));
        // Posted to the main looper, the surface reaches the listener only once the looper is
        // idled.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(bridge, 0, surface));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(surface), received);
    }

    @Test
    public void stateFormatAndDataArrive() {
        var data = new EncodedData();
        var format = new MediaFormat();
        // For kind 4 the target is an (observer, executor) pair, and the state is handed to the
        // observer through that executor.
        run(Map.entry(observer, encoder.encoderExecutor), 4, State.ACTIVE);
        run(encoder.encoderCallback, 9, data);
        run(encoder.encoderCallback, 8, format);
        assertEquals(List.of(State.ACTIVE, data), seen.subList(0, 2));
        // Kind 8 does not pass the format itself but wraps it in an OutputConfig that returns it.
        assertSame(format, ((OutputConfig) seen.get(2)).getMediaFormat());
    }

    @Test
    public void activeProviderHandsOutBuffers() throws Exception {
        provider.state = State.ACTIVE;
        // While the provider is active, kind 6 leaves the future pending until the encoder offers
        // an input buffer.
        var first = run(provider, 6);
        InputBuffer buffer = () -> seen.add("cancelled");
        encoder.addInputBuffer(buffer);
        assertSame(buffer, first.get(1, SECONDS));
        var second = run(provider, 6);
        var inner = provider.pendingFutures.get(0);
        // Cancelling the outer future cancels the inner pending one and removes it from
        // pendingFutures.
        second.cancel(true);
        assertTrue(inner.isCancelled() && provider.pendingFutures.isEmpty());
        // Kind 3 takes the completed future and cancels its buffer, which records "cancelled".
        run(provider, 3, first);
        assertEquals(List.of("cancelled"), seen);
    }

    @Test
    public void otherStatesFailRequests() throws Exception {
        provider.state = State.INACTIVE;
        assertEquals("BufferProvider is not active.", failure(run(provider, 6)).getMessage());
        var fetch = FutureAdapter.getFuture(c -> completer = c);
        // Kind 24 run through IndexedTask completes with the provider's current state instead of a
        // buffer.
        new core.IndexedTask(provider, 24, completer).run();
        assertEquals(State.INACTIVE, fetch.get(1, SECONDS));
        provider.state = null;
        assertEquals("Unknown state: null", failure(run(provider, 6)).getMessage());
    }

    @Test
    public void codecErrorIsHandledWhileWorking() {
        var error = ReflectionHelpers.callConstructor(MediaCodec.CodecException.class,
                from(int.class, 0), from(int.class, 0), from(String.class, "boom"));
        var callback = new CodecEncoder.CodecCallback();
        callback.encoder = encoder;
        // Only states 2 through 7 forward the error and move the encoder to state 8. States 1, 8
        // and 9 leave both unchanged, and state 0 makes run throw IllegalStateException.
        for (int state = 1; state <= 9; state++) {
            encoder.state = state;
            seen.clear();
            run(callback, 7, error);
            boolean handled = state >= 2 && state <= 7;
            assertEquals(handled ? List.of(error) : List.of(), seen);
            assertEquals(handled ? 8 : state, encoder.state);
        }
        encoder.state = 0;
        assertThrows(IllegalStateException.class, () -> run(callback, 7, error));
    }

    @Test
    public void fontFragmentAndDeadKinds() {
        run((fonts.FontFetcher.Callback) seen::add, 10, Typeface.DEFAULT);
        var controller = new SpecialEffectsController();
        var operation = new SpecialEffectsController.Operation();
        controller.pendingOperations.add(operation);
        controller.runningOperations.add(operation);
        // Kind 11 removes the operation from both the pending and the running list.
        run(controller, 11, operation);
        assertEquals(List.of(Typeface.DEFAULT), seen);
        assertTrue(controller.pendingOperations.isEmpty() && controller.runningOperations.isEmpty());
        var violation = new strictmode.PolicyViolation();
        // Kind 12 logs the violation once and then throws that same object.
        assertSame(violation, assertThrows(RuntimeException.class, () -> run("Host", 12, violation)));
        assertEquals(1, ShadowLog.getLogsForTag("FragmentStrictMode").size());
        assertThrows(NullPointerException.class, () -> run(seen, 21, null));
    }

    @Test
    public void rendererEventsArrive() {
        var audio = new AudioEventRelay.Dispatcher();
        audio.listener = recorder(AudioEventRelay.class);
        var video = new videorender.VideoEvents.Dispatcher();
        video.listener = recorder(videorender.VideoEvents.class);
        var counters = new decoder.DecodeStats();
        var error = new Exception();
        var config = new AudioOutput.TrackConfig();
        // Each audio and video kind forwards its argument straight to the listener, and seen keeps
        // their order.
        run(audio, 13, counters);
        run(audio, 14, error);
        run(audio, 15, config);
        run(audio, 25, counters);
        run(audio, 26, error);
        run(video, 22, counters);
        run(video, 23, "decoder");
        var output = new CodecAudioRenderer.OutputListener();
        output.renderer = new CodecAudioRenderer();
        output.renderer.eventDispatcher = audio;
        // Without a handler this kind-16 call records nothing. Once the main-looper handler is
        // set, the config arrives after idling, as element 7.
        run(output, 16, config);
        audio.handler = new Handler(Looper.getMainLooper());
        run(output, 16, config);
        assertEquals(List.of(counters, error, config, counters, error, counters, "decoder"), seen);
        ShadowLooper.idleMainLooper();
        assertEquals(config, seen.get(7));
    }

    @Test
    public void playlistsLoad() {
        var tracker = new hlsplaylist.PlaylistTracker();
        tracker.loader = seen::add;
        var uri = Uri.parse("https://host/media.m3u8");
        var bundle = tracker.new MediaBundle();
        tracker.bundles.put(uri, bundle);
        var callback = new MediaSourceBridge.PlaylistCallback();
        callback.bridge = new MediaSourceBridge();
        callback.bridge.tracker = tracker;
        var loader = new PlaylistLoader();
        loader.callback = callback;
        var snapshot = new PlaylistSnapshot();
        snapshot.uri = uri;
        run(loader, 17, snapshot);
        // Kinds 18 and 99 both clear loadPending and load the URI; with kind 17 above, the URI is
        // recorded three times.
        for (int kind : new int[] {18, 99}) {
            bundle.loadPending = true;
            run(bundle, kind, uri);
            assertFalse(bundle.loadPending);
        }
        assertEquals(List.of(uri, uri, uri), seen);
    }

    @Test
    public void seekMapUpdatesThePeriod() {
        var source = new ProgressiveSource();
        var live = new ProgressivePeriod();
        live.listener = source;
        live.prepared = true;
        // With this duration the period sets dataType 7 and the source reports live.
        run(live, 20, new SeekIndex.NonSeekable(-9223372036854775807L));
        assertTrue(live.dataType == 7 && source.isLive);
        var icy = new ProgressivePeriod();
        icy.icyHeaders = "icy";
        var index = new SeekIndex.NonSeekable(5);
        run(icy, 20, index);
        // When ICY headers are present, the period keeps a different seek index than the one
        // passed, becomes prepared and sets dataType 1.
        assertTrue(icy.prepared && icy.seekIndex != index && icy.dataType == 1);
        var legacy = new ProgressivePeriod();
        legacy.listener = source;
        // Kind 28 prepares the period and passes duration 5 to the source as not live.
        run(legacy, 28, index);
        assertTrue(legacy.prepared && source.durationUs == 5 && !source.isLive);
    }

    @Test
    public void messageIsAlwaysMarkedProcessed() {
        var message = new QueuedMessage();
        message.target = (type, payload) -> seen.add(type);
        // Kind 24 with no target delivers the message, so the target gets type 0, and marks it
        // processed.
        run(null, 24, message);
        assertTrue(message.delivered && message.processed && seen.contains(0));
        var failure = new PlaybackFailure();
        message.processed = false;
        message.target = (type, payload) -> {
            throw failure;
        };
        // A throwing target is wrapped in a RuntimeException, logged once, and the message is
        // still marked processed.
        assertSame(failure, assertThrows(RuntimeException.class, () -> run(null, 24, message)).getCause());
        assertTrue(message.processed);
        assertEquals(1, ShadowLog.getLogsForTag("ExoPlayerImplInternal").size());
    }

    @Test
    public void sessionIsPreacquiredWhilePrepared() {
        var manager = new SessionManager();
        manager.playbackLooper = Looper.getMainLooper();
        var reference = new SessionManager.PreacquiredSession();
        reference.sessionManager = manager;
        var format = new TrackFormat();
        // A session is acquired only on the third call, when prepareCount is nonzero and the
        // reference is not released. It then holds the format, and the reference stays in
        // preacquiredSessions.
        run(reference, 27, format);
        manager.prepareCount = 1;
        reference.isReleased = true;
        run(reference, 27, format);
        reference.isReleased = false;
        run(reference, 27, format);
        assertEquals(List.of(reference.session), manager.sessions);
        assertTrue(reference.session.format == format && manager.preacquiredSessions.contains(reference));
    }
}
