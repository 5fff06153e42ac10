package app.dispatch;

import static org.junit.Assert.*;

import com.google.firebase.messaging.FirebaseMessaging;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    final List<Object> calls = new ArrayList<>();

    @Test
    public void applyChecksPayloadReturnsValue() {
        Object track = new l4.i_2(), track2 = new c7.i_2();
        assertSame(track, new CallbackDispatcher(0, new l4.d_2()).apply_2(track));
        assertSame(track2, new CallbackDispatcher(1, new c7.d_2()).apply_2(track2));
        assertThrows(NullPointerException.class, () -> new CallbackDispatcher(0, null).apply_2(track));
    }

    @Test
    public void acceptAddsCue() {
        collect.FrozenList.Builder<o4.c_2> builder = new collect.FrozenList.Builder<>();
        o4.c_2 cue = new o4.c_2();
        new CallbackDispatcher(0, builder).accept(cue);
        assertEquals(List.of(cue), builder.build());
    }

    @Test
    public void playerEventsReachListener() {
        n2.v_2.b_2 listener = new n2.v_2.b_2() {
            public void n0(n2.b_2 a) { calls.add(a); }
            public void R(n2.p_2 m) { calls.add(m); }
            public void p(List c) { calls.add(c); }
            public void C(n2.q_2 m) { calls.add(m); }
            public void z(p2.b_2 g) { calls.add(g); }
        };
        List<Object> sent = List.of(new n2.b_2(), new n2.p_2(), List.of(), new n2.q_2(), new p2.b_2());
        int[] kinds = {14, 16, 17, 18, 0};
        for (int i = 0; i < 5; i++) {
            new CallbackDispatcher(kinds[i], sent.get(i)).c(listener);
        }
        assertEquals(sent, calls);
    }

    @Test
    public void iterationFinishedRunsD() {
        new CallbackDispatcher(0, new p6.t_2()).h((p6.u0_2.b_2) () -> calls.add("D"), new k8.f_2());
        assertEquals(List.of("D"), calls);
    }

    @Test
    public void metricsAndScheduling() {
        l6.d_2 store = new l6.d_2() {
            public Object a() { return "metrics"; }
            public void b() { calls.add("reset"); }
        };
        assertEquals("metrics", new CallbackDispatcher(24, store).j());
        k6.g_2 up = new k6.g_2();
        up.i = store;
        new CallbackDispatcher(25, up).j();
        e6.s_2 c1 = new e6.s_2(), c2 = new e6.s_2();
        k6.i_2 sch = new k6.i_2();
        sch.b = () -> List.of(c1, c2);
        sch.c = (c, attempt) -> calls.add(List.of(c, attempt));
        new CallbackDispatcher(0, sch).j();
        assertEquals(List.of("reset", List.of(c1, 1), List.of(c2, 1)), calls);
    }

    @Test
    public void imageTrackInfoPerTrack() {
        n3.e_2.d_2 params = new n3.e_2.d_2();
        n2.z_2 group = new n2.z_2();
        group.a = 2;
        int[] support = {4, 7, 9};
        List<?> infos = new CallbackDispatcher(0, params).k(3, group, support);
        assertEquals(2, infos.size());
        for (int i = 0; i < 2; i++) {
            n3.e_2.b_2 info = (n3.e_2.b_2) infos.get(i);
            assertEquals(3, info.rendererIndex);
            assertSame(group, info.trackGroup);
            assertEquals(i, info.trackIndex);
            assertSame(params, info.parameters);
            assertEquals(support[i], info.formatSupport);
        }
    }

    @SuppressWarnings("unchecked")
    static final class Box implements ba.v_2 {
        final Map<Object, Object> m = new HashMap<>();
        public <T> T a(Class<T> t) { return (T) m.get(t); }
        public <T> Provider<T> b(Class<T> t) { return (Provider<T>) m.get(t); }
        public <T> T e(ba.u_2<T> k) { return (T) m.get(k); }
        public <T> Set<T> f(ba.u_2<T> k) { return (Set<T>) m.get(k.type); }
    }

    @Test
    public void componentFactories() {
        Box c = new Box();
        Object ctx = RuntimeEnvironment.getApplication();
        w9.e_2 app = new w9.e_2();
        app.name = "app-key";
        Set<f_2> consumers = Set.of(new f_2() {});
        ba.v_2.Provider<va.g_2> ua = new ba.v_2.Provider<>() {};
        Executor exec = Runnable::run;
        ba.u_2<Executor> execKey = ba.u_2.a(Executor.class);
        ba.u_2<Object> tKey = ba.u_2.a(Object.class);
        c.m.putAll(Map.of(android.content.Context.class, ctx, w9.e_2.class, app,
                f_2.class, consumers, va.g_2.class, ua, execKey, exec, tKey, "transport"));
        e_2 hb = (e_2) new CallbackDispatcher(0, execKey).g(c);
        assertSame(ctx, hb.context);
        assertEquals("app-key", hb.persistenceKey);
        assertSame(consumers, hb.consumers);
        assertSame(ua, hb.userAgentProvider);
        assertSame(exec, hb.executor);
        FirebaseMessaging fm = (FirebaseMessaging) new CallbackDispatcher(1, tKey).g(c);
        assertSame(app, fm.app);
        assertEquals("transport", fm.transportFactory);
        assertSame(execKey, new CallbackDispatcher(2, execKey).g(c));
    }
}
