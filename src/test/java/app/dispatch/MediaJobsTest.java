/*
 * Checks the same kind-and-payload callback dispatcher used as media, player, transport and
 * component callbacks. Each test builds a dispatcher around a payload, calls one of its methods,
 * and checks the returned value or the effects recorded in calls. Fakes for the listener, metrics
 * store, scheduler and component container record or return fixed values, so only the dispatcher's
 * routing is measured.
 */
package app.dispatch;

import static org.junit.Assert.*;
import androidx.media3.common.*;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.text.CuesWithTiming;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.*;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.*;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.platforminfo.UserAgentPublisher;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    /**
     * Records callbacks in arrival order; JUnit makes a new instance per test method, so every
     * test starts with an empty list.
     */
    final List<Object> calls = new ArrayList<>();

    /**
     * Kinds 0 and 1 over the two fragmented MP4 extractor types return the same track object they
     * are given.
     */
    @Test
    public void applyChecksPayloadReturnsValue() {
        Object track = new androidx.media3.extractor.mp4.Track(), track2 = new com.google.android.exoplayer2.extractor.mp4.Track();
        assertSame(track, new CallbackDispatcher(0, new androidx.media3.extractor.mp4.FragmentedMp4Extractor()).modifyTrack(track));
        assertSame(track2, new CallbackDispatcher(1, new com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor()).modifyTrack(track2));
        // A null payload still makes kind 0 throw, even though the track is not changed.
        assertThrows(NullPointerException.class, () -> new CallbackDispatcher(0, null).modifyTrack(track));
    }

    /**
     * Kind 0 over a frozen list builder adds each accepted cue to it.
     */
    @Test
    public void acceptAddsCue() {
        collect.FrozenList.Builder<CuesWithTiming> builder = new collect.FrozenList.Builder<>();
        var cue = new CuesWithTiming();
        new CallbackDispatcher(0, builder).accept(cue);
        assertEquals(List.of(cue), builder.build());
    }

    /**
     * Kinds 14, 16, 17, 18 and 0 each call a different listener method with their payload: audio
     * attributes, media metadata, cue list, metadata and cue group, matching sent in order.
     */
    @Test
    public void playerEventsReachListener() {
        androidx.media3.common.Player.Listener listener = new androidx.media3.common.Player.Listener() {
            public void onAudioAttributesChanged(AudioAttributes a) { calls.add(a); }
            public void onMediaMetadataChanged(MediaMetadata m) { calls.add(m); }
            // Both onCues overloads record their argument, so the comparison shows which overload
            // each kind reached.
            public void onCues(List c) { calls.add(c); }
            public void onMetadata(Metadata m) { calls.add(m); }
            public void onCues(CueGroup g) { calls.add(g); }
        };
        List<Object> sent = List.of(new AudioAttributes(), new MediaMetadata(), List.of(), new Metadata(), new CueGroup());
        int[] kinds = {14, 16, 17, 18, 0};
        for (int i = 0; i < 5; i++) {
            new CallbackDispatcher(kinds[i], sent.get(i)).invoke(listener);
        }
        assertEquals(sent, calls);
    }

    /**
     * Kind 0 over an ExoPlayerImpl passes invoke with a flag set to the listener lambda, which
     * records "D".
     */
    @Test
    public void iterationFinishedRunsOnEvents() {
        new CallbackDispatcher(0, new ExoPlayerImpl()).invoke((com.google.android.exoplayer2.Player.Listener) () -> calls.add("D"), new FlagSet());
        assertEquals(List.of("D"), calls);
    }

    /**
     * Kind 24 over a metrics store returns the loaded metrics, and kind 25 over an uploader resets
     * its store's metrics. Kind 0 over a work initializer schedules every context from its store
     * with attempt 1, in store order.
     */
    @Test
    public void metricsAndScheduling() {
        var store = new ClientHealthMetricsStore() {
            public Object loadClientMetrics() { return "metrics"; }
            public void resetClientMetrics() { calls.add("reset"); }
        };
        assertEquals("metrics", new CallbackDispatcher(24, store).execute());
        var up = new Uploader();
        up.clientHealthMetricsStore = store;
        new CallbackDispatcher(25, up).execute();
        TransportContext c1 = new TransportContext(), c2 = new TransportContext();
        var sch = new WorkInitializer();
        sch.store = () -> List.of(c1, c2);
        sch.scheduler = (c, attempt) -> calls.add(List.of(c, attempt));
        new CallbackDispatcher(0, sch).execute();
        assertEquals(List.of("reset", List.of(c1, 1), List.of(c2, 1)), calls);
    }

    /**
     * Kind 0 over selector parameters makes one image track info per track in the group: renderer
     * index 3, the group, the track index, the parameters and that track's support value. The
     * group length is 2, so the third support value 9 produces no entry.
     */
    @Test
    public void imageTrackInfoPerTrack() {
        var params = new DefaultTrackSelector.Parameters();
        var group = new TrackGroup();
        group.length = 2;
        int[] support = {4, 7, 9};
        List<?> infos = new CallbackDispatcher(0, params).create(3, group, support);
        assertEquals(2, infos.size());
        for (int i = 0; i < 2; i++) {
            var info = (DefaultTrackSelector.ImageTrackInfo) infos.get(i);
            assertEquals(List.of(3, group, i, params, support[i]),
                    List.of(info.rendererIndex, info.trackGroup, info.trackIndex, info.parameters, info.formatSupport));
        }
    }

    /**
     * Container backed by one map: class and qualified-key lookups read it directly, while setOf
     * reads under the key's type, so a set is stored under its class.
     */
    @SuppressWarnings("unchecked")
    static final class Box implements ComponentContainer {
        final Map<Object, Object> m = new HashMap<>();
        public <T> T get(Class<T> t) { return (T) m.get(t); }
        public <T> Provider<T> getProvider(Class<T> t) { return (Provider<T>) m.get(t); }
        public <T> T get(Qualified<T> k) { return (T) m.get(k); }
        public <T> Set<T> setOf(Qualified<T> k) { return (Set<T>) m.get(k.type); }
    }

    /**
     * Kind 0 builds a heartbeat controller from the context, the app's name as persistence key,
     * the consumer set, the user agent provider and the executor under its payload key. Kind 1
     * builds FirebaseMessaging with the app and the object under tKey as transport factory.
     */
    @Test
    public void componentFactories() {
        var c = new Box();
        Object ctx = RuntimeEnvironment.getApplication();
        var app = new FirebaseApp();
        app.name = "app-key";
        Set<HeartBeatConsumer> consumers = Set.of(new HeartBeatConsumer() {});
        ComponentContainer.Provider<UserAgentPublisher> ua = new ComponentContainer.Provider<>() {};
        Executor exec = Runnable::run;
        Qualified<Executor> execKey = Qualified.unqualified(Executor.class);
        Qualified<Object> tKey = Qualified.unqualified(Object.class);
        // Keys mix classes and qualified keys, matching Box's two lookup styles;
        // HeartBeatConsumer.class serves setOf.
        c.m.putAll(Map.of(android.content.Context.class, ctx, FirebaseApp.class, app,
                HeartBeatConsumer.class, consumers, UserAgentPublisher.class, ua, execKey, exec, tKey, "transport"));
        var hb = (DefaultHeartBeatController) new CallbackDispatcher(0, execKey).create(c);
        assertEquals(List.of(ctx, "app-key", consumers, ua, exec),
                List.of(hb.context, hb.persistenceKey, hb.consumers, hb.userAgentProvider, hb.executor));
        var fm = (FirebaseMessaging) new CallbackDispatcher(1, tKey).create(c);
        assertSame(app, fm.app);
        assertEquals("transport", fm.transportFactory);
        // Kind 2 returns its payload key itself, not the executor stored under it.
        assertSame(execKey, new CallbackDispatcher(2, execKey).create(c));
    }
}
