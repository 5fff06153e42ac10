package app.dispatch;

import android.content.ClipData;
import android.content.Context;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

import b0.k1_2;
import b0.o0_2;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import d0.n_2;
import d0.x_2;

import e0.b1_2;
import e0.j0_2;
import e0.y0_2;

import e6.s_2;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import j3.a0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import app.dispatch.e_2;
import app.dispatch2.DispatchRunnable;
import app.dispatch.f_2;

import mc.a2_2;
import mc.b0_2;
import mc.e2_2;
import mc.k2_2;
import mc.p_2;
import mc.q2_2;
import mc.t2_2;

import n2.z_2;

import o0.u_2;

import oc.d_2$a_2$b;

import p6.h1_2;
import p6.t_2;

import u.e0_2;
import u.w2_2;

import u2.c0_2;
import u2.y_2;

import uc.o_2;

import vc.a1_2;
import vc.i0_2;
import vc.k0_2;
import vc.k_2;
import vc.l0_2;
import vc.m0_2;
import vc.p0_2;
import vc.q_2;
import vc.r_2;
import vc.s0_2;
import vc.u0_2;
import vc.v_2;
import vc.w0_2;

/**
 * Implements many single-method callbacks at once; {@link #kind} selects the behaviour of each call and
 * {@link #payload} holds the captured target it works on.
 */
public final class CallbackDispatcher
        implements
            ba.e_2,
            p9.e_2,
            ic.b_2.c_2,
            ic.b_2.d_2,
            p_2.c_2,
            o_2.c_2,
            k_2.p_2.a_2,
            k_2.j_2,
            completion.FutureAdapter.Resolver,
            y.c_2,
            k1_2.e_2,
            o1.c_2,
            t1.d_2,
            q2.k_2.a_2,
            c0_2.e_2,
            q2.d_2,
            a0_2.a_2,
            n3.e_2.h.a_2,
            m6.b_2.a_2,
            k8.i_2.b_2,
            j0.a_2,
            y0_2.a_2 {
    /**
     * Each method reads kind on its own, so the same number selects unrelated behaviour in
     * different methods. The payload's runtime type must match the cast that kind leads to, or the
     * call throws ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public CallbackDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object apply_2(Object value) {
        Object target;
        Object result;
        switch (kind) {
            case 0: {
                target = (l4.d_2) payload;
                result = (l4.i_2) value;
                break;
            }
            default: {
                target = (c7.d_2) payload;
                result = (c7.i_2) value;
                break;
            }
        }
        // Throws NullPointerException if payload is null. The value itself is only cast and
        // returned unchanged.
        target.getClass();
        return result;
    }

    @Override
    public void f(k1_2.d_2 rotationInfo) {
        for (Map.Entry<u_2.d_2, o0.r_2> entry : ((Map<u_2.d_2, o0.r_2>) payload).entrySet()) {
            int currentRotation = rotationInfo.b() - entry.getKey().d();
            // When the key's c() flag is set, the difference is counted in the opposite direction
            // before it is folded.
            if (entry.getKey().c()) {
                currentRotation = -currentRotation;
            }
            RectF unusedRect = h0.o_2.a;
            // Folds the difference into 0..359 even when it is negative. For example, b() = 0 and
            // d() = 90 give -90, which becomes 270; with c() set the value is 90 and stays 90.
            entry.getValue().f(((currentRotation % 360) + 360) % 360, -1);
        }
    }

    @Override
    public void accept(Object value) {
        ((collect.FrozenList.Builder<o4.c_2>) payload).add((o4.c_2) value);
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(Object input) {
        switch (kind) {
            case 0: {
                u.a0_2.c_2 pipeline = (u.a0_2.c_2) payload;
                Boolean shouldWait = (Boolean) input;
                pipeline.getClass();
                com.google.common.util.concurrent.ListenableFuture future;
                // Boolean.TRUE.equals treats a null input as false, so null takes the no-wait
                // branch instead of failing on unboxing.
                if (Boolean.TRUE.equals(shouldWait)) {
                    // Kind 0 takes its timeout from the pipeline instance. The default branch uses
                    // the shared u.a0_2.f_2.e value and checker mode 1 instead.
                    long timeout = pipeline.f;
                    e0_2 checker = new e0_2(0);
                    Set<e0.q_2> unusedStates = u.a0_2.h;
                    u.a0_2.e_2 waiter = new u.a0_2.e_2(timeout, checker);
                    // The waiter is registered before its future is returned, so no result
                    // reported after this call is missed.
                    pipeline.c.n(waiter);
                    future = waiter.b;
                } else {
                    future = j0.f_2.d(null);
                }
                return future;
            }
            default: {
                u.a0_2.f_2 task = (u.a0_2.f_2) payload;
                Void ignored = (Void) input;
                int unusedValue = u.a0_2.f_2.f;
                task.getClass();
                e0_2 checker = new e0_2(1);
                long timeout = u.a0_2.f_2.e;
                Set<e0.q_2> unusedStates = u.a0_2.h;
                u.a0_2.e_2 waiter = new u.a0_2.e_2(timeout, checker);
                task.a.n(waiter);
                return waiter.b;
            }
        }
    }

    @Override
    public void c(Object reply) {
        switch (kind) {
            case 14: {
                n2.b_2 target = (n2.b_2) payload;
                n2.v_2.b_2 listener = (n2.v_2.b_2) reply;
                int unusedValue = y_2.d0;
                listener.n0(target);
                return;
            }
            case 16: {
                n2.p_2 target = (n2.p_2) payload;
                n2.v_2.b_2 listener = (n2.v_2.b_2) reply;
                int unusedValue = y_2.d0;
                listener.R(target);
                return;
            }
            case 17: {
                List items = (List) payload;
                ((n2.v_2.b_2) reply).p(items);
                return;
            }
            case 18: {
                n2.q_2 target = (n2.q_2) payload;
                ((n2.v_2.b_2) reply).C(target);
                return;
            }
            default: {
                p2.b_2 target = (p2.b_2) payload;
                ((n2.v_2.b_2) reply).z(target);
                return;
            }
        }
    }

    @Override
    public void e(Object message, ic.a_2 reply) {
        switch (kind) {
            case 0: {
                b0_2.k0_2 api = (b0_2.k0_2) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                // Arguments are positional. Reads and casts happen before the try, so a short or
                // mistyped message throws out of this method instead of producing an error reply.
                ArrayList args = (ArrayList) message;
                Number first = (Number) args.get(0);
                Double second = (Double) args.get(1);
                Double third = (Double) args.get(2);
                Double fourth = (Double) args.get(3);
                Number fifth = (Number) args.get(4);
                try {
                    // The codec may deliver any Number subtype, so each one is widened to Long.
                    // Null stays null and is passed on as null.
                    Long firstValue = first == null ? null : Long.valueOf(first.longValue());
                    Long fifthValue = fifth == null ? null : Long.valueOf(fifth.longValue());
                    ((a2_2) api).a(firstValue, second, third, fourth, fifthValue);
                    // A successful void call answers with a one-element list holding null. Any
                    // Throwable is replaced by the error list from k_2.a, so reply.a runs exactly
                    // once.
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = k_2.a(error);
                }
                reply.a(wrapped);
                return;
            }
            case 3: {
                b0_2.q0_2 api = (b0_2.q0_2) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                Number first = (Number) ((ArrayList) message).get(0);
                try {
                    Long firstValue = first != null ? Long.valueOf(first.longValue()) : null;
                    wrapped.add(0, ((e2_2) api).a(firstValue));
                } catch (Throwable error) {
                    wrapped = k_2.a(error);
                }
                reply.a(wrapped);
                return;
            }
            case 4: {
                b0_2.v0_2 api = (b0_2.v0_2) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                Number first = (Number) args.get(0);
                List list = (List) args.get(1);
                Number third = (Number) args.get(2);
                try {
                    Long firstValue = first == null ? null : Long.valueOf(first.longValue());
                    Long thirdValue = third == null ? null : Long.valueOf(third.longValue());
                    ((k2_2) api).a(firstValue, thirdValue, list);
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = k_2.a(error);
                }
                reply.a(wrapped);
                return;
            }
            case 6: {
                b0_2.d1_2 api = (b0_2.d1_2) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                Number first = (Number) args.get(0);
                Number second = (Number) args.get(1);
                Number third = (Number) args.get(2);
                Number fourth = (Number) args.get(3);
                try {
                    Long firstValue = first == null ? null : Long.valueOf(first.longValue());
                    Long secondValue = second == null ? null : Long.valueOf(second.longValue());
                    Long thirdValue = third == null ? null : Long.valueOf(third.longValue());
                    Long fourthValue = fourth == null ? null : Long.valueOf(fourth.longValue());
                    ((q2_2) api).a(firstValue, secondValue, thirdValue, fourthValue);
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = k_2.a(error);
                }
                reply.a(wrapped);
                return;
            }
            case 8: {
                b0_2.i1_2 api = (b0_2.i1_2) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                String first = (String) args.get(0);
                String second = (String) args.get(1);
                try {
                    wrapped.add(0, ((t2_2) api).a(first, second));
                } catch (Throwable error) {
                    wrapped = k_2.a(error);
                }
                reply.a(wrapped);
                return;
            }
            case 10: {
                oc.d_2.a_2 api = (oc.d_2.a_2) payload;
                ArrayList wrapped = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                String name = (String) args.get(0);
                Boolean enabled = (Boolean) args.get(1);
                // In this case the reply goes to the handler, which receives the completion below.
                // The work itself runs on the plugin's cached thread pool, not on this thread.
                d_2$a_2$b resultHandler = new d_2$a_2$b(wrapped, reply);
                ((oc.a_2) api).getClass();
                o9.i_2 completion = new o9.i_2<>();
                FlutterFirebasePlugin.cachedThreadPool.execute(new u.g_2(name, enabled, completion, 19));
                oc.a_2.d(completion, resultHandler);
                return;
            }
            case 12: {
                k_2.c_2 api = (k_2.c_2) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                Number first = (Number) ((ArrayList) message).get(0);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    WebChromeClient.CustomViewCallback callback =
                            (WebChromeClient.CustomViewCallback) ((vc.c_2) api).a.g(identifier);
                    // An identifier with no registered object yields null here. The resulting
                    // NullPointerException is caught and sent back as an error reply.
                    Objects.requireNonNull(callback);
                    callback.onCustomViewHidden();
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = k_2.a(error);
                }
                reply.a(wrapped);
                return;
            }
            case 13: {
                k_2.e_2 api = (k_2.e_2) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                Number first = (Number) ((ArrayList) message).get(0);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    vc.g_2 host = (vc.g_2) api;
                    host.b.getClass();
                    vc.g_2.b_2 created = new vc.g_2.b_2(host.c);
                    host.a.b(identifier, created);
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = k_2.a(error);
                }
                reply.a(wrapped);
                return;
            }
            case 14: {
                k_2.f_2 api = (k_2.f_2) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                String path = (String) ((ArrayList) message).get(0);
                try {
                    vc.i_2 assets = (vc.i_2) api;
                    assets.getClass();
                    List files;
                    try {
                        String[] names = assets.a.a.list(path);
                        // A null array from list() becomes an empty list, so a successful reply
                        // always carries a list.
                        files = names == null ? new ArrayList<>() : Arrays.asList(names);
                    } catch (IOException ioError) {
                        // Only the message of the IOException is kept. The outer catch turns it
                        // into an error reply.
                        throw new RuntimeException(ioError.getMessage());
                    }
                    wrapped.add(0, files);
                } catch (Throwable error) {
                    wrapped = k_2.a(error);
                }
                reply.a(wrapped);
                return;
            }
            case 17: {
                k_2.i_2 api = (k_2.i_2) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                Number first = (Number) ((ArrayList) message).get(0);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    HttpAuthHandler handler = (HttpAuthHandler) ((i0_2) api).a.g(identifier);
                    Objects.requireNonNull(handler);
                    handler.cancel();
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = k_2.a(error);
                }
                reply.a(wrapped);
                return;
            }
            case 18: {
                k_2.j_2 api = (k_2.j_2) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                try {
                    // This case works only when api is a CallbackDispatcher whose payload is a
                    // vc.y0_2. It clears tables a, b, c and e of its instance manager; d is left
                    // as it is.
                    k0_2 instances = ((vc.y0_2) ((CallbackDispatcher) api).payload).a;
                    instances.a.clear();
                    instances.b.clear();
                    instances.c.clear();
                    instances.e.clear();
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = k_2.a(error);
                }
                reply.a(wrapped);
                return;
            }
            case 19: {
                k_2.k_3 api = (k_2.k_3) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                Number first = (Number) ((ArrayList) message).get(0);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    l0_2 remover = (l0_2) api;
                    remover.getClass();
                    // Unboxing here throws NullPointerException for a null identifier, and the
                    // catch reports it as an error.
                    long key = identifier;
                    k0_2 instances = remover.a;
                    Object instance = instances.g(key);
                    // The instance is destroyed before its entry is removed, while it can still be
                    // looked up.
                    if (instance instanceof a1_2.a_2) {
                        ((a1_2.a_2) instance).destroy();
                    }
                    long removedKey = identifier;
                    instances.h();
                    instances.c.remove(Long.valueOf(removedKey));
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = k_2.a(error);
                }
                reply.a(wrapped);
                return;
            }
            case 20: {
                k_2.m_2 api = (k_2.m_2) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                Number first = (Number) args.get(0);
                String name = (String) args.get(1);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    vc.o0_2 host = (vc.o0_2) api;
                    Handler handler = host.d;
                    host.b.getClass();
                    m0_2 created = new m0_2(host.c, name, handler);
                    host.a.b(identifier, created);
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = k_2.a(error);
                }
                reply.a(wrapped);
                return;
            }
            case 21: {
                k_2.n_2 api = (k_2.n_2) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                Number first = (Number) args.get(0);
                List resources = (List) args.get(1);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    PermissionRequest request = (PermissionRequest) ((p0_2) api).a.g(identifier);
                    Objects.requireNonNull(request);
                    // Every resource must be a String, or toArray throws ArrayStoreException and
                    // the catch reports it as an error.
                    request.grant((String[]) resources.toArray(new String[0]));
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = k_2.a(error);
                }
                reply.a(wrapped);
                return;
            }
            case 23: {
                k_2.w_2 api = (k_2.w_2) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                Number first = (Number) ((ArrayList) message).get(0);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    WebStorage storage = (WebStorage) ((u0_2) api).a.g(identifier);
                    Objects.requireNonNull(storage);
                    storage.deleteAllData();
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = k_2.a(error);
                }
                reply.a(wrapped);
                return;
            }
            default: {
                k_2.z_2 api = (k_2.z_2) payload;
                ArrayList<Object> wrapped = new ArrayList<>();
                Number first = (Number) ((ArrayList) message).get(0);
                try {
                    Long identifier = first == null ? null : Long.valueOf(first.longValue());
                    w0_2 host = (w0_2) api;
                    host.b.getClass();
                    w0_2.c_2 created = new w0_2.c_2(host.c);
                    host.a.b(identifier, created);
                    wrapped.add(0, null);
                } catch (Throwable error) {
                    wrapped = k_2.a(error);
                }
                reply.a(wrapped);
                return;
            }
        }
    }

    @Override
    public void b(y0_2 imageReader) {
        switch (kind) {
            case 0: {
                w2_2 zslControl = (w2_2) payload;
                zslControl.getClass();
                try {
                    // acquireLatestImage may return null when no image is ready; that case is
                    // skipped silently here.
                    androidx.camera.core.d_2 image = imageReader.acquireLatestImage();
                    if (image != null) {
                        zslControl.b.b(image);
                    }
                } catch (IllegalStateException e8) {
                    // The failure is only logged, so this callback never throws on an
                    // IllegalStateException.
                    logging.Logger.e("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e8.getMessage(), null);
                }
                return;
            }
            case 1: {
                androidx.camera.core.e_2 reader = (androidx.camera.core.e_2) payload;
                // The counter changes under reader.a, but i() is called after the lock is
                // released.
                synchronized (reader.a) {
                    reader.c++;
                }
                reader.i(imageReader);
                return;
            }
            default: {
                n_2 pipeline = (n_2) payload;
                pipeline.getClass();
                try {
                    androidx.camera.core.d_2 image = imageReader.acquireLatestImage();
                    if (image != null) {
                        pipeline.b(image);
                    } else {
                        // A missing image is reported as a failure with no cause, the same way as
                        // the exception below.
                        pipeline.d(new o0_2("Failed to acquire latest image", null));
                    }
                } catch (IllegalStateException e11) {
                    pipeline.d(new o0_2("Failed to acquire latest image", e11));
                }
                return;
            }
        }
    }

    @Override
    public void d(String code, String description) {
        b0_2.g1_2 result = (b0_2.g1_2) payload;
        // A null code means success with no details.
        if (code == null) {
            result.success(null);
        } else {
            b0_2.i_2 details = new b0_2.i_2();
            details.a = code;
            // A non-null code requires a non-null description. Otherwise this throws to the
            // caller, and result is never completed.
            if (description == null) {
                throw new IllegalStateException("Nonnull field \"description\" is null.");
            }
            details.b = description;
            result.success(details);
        }
    }

    @Override
    public void h(Object data, k8.f_2 flags) {
        t_2 player = (t_2) payload;
        p6.u0_2.b_2 listener = (p6.u0_2.b_2) data;
        int unusedValue = t_2.e0;
        player.getClass();
        listener.D();
    }

    @Override
    public Object j() {
        switch (kind) {
            case 24: {
                return ((l6.d_2) payload).a();
            }
            case 25: {
                ((k6.g_2) payload).i.b();
                return null;
            }
            default: {
                k6.i_2 scheduler = (k6.i_2) payload;
                // Each entry is passed to c.b with the value 1.
                for (s_2 entry : scheduler.b.o()) {
                    scheduler.c.b(entry, 1);
                }
                return null;
            }
        }
    }

    @Override
    public collect.ArrayFrozenList k(int rendererIndex, z_2 trackGroup, int[] formatSupport) {
        n3.e_2.d_2 parameters = (n3.e_2.d_2) payload;
        java.util.Comparator<Integer> unusedOrdering = n3.e_2.i;
        collect.ArrayFrozenList unusedEmpty = collect.ArrayFrozenList.EMPTY;
        collect.FrozenList.Builder builder = new collect.FrozenList.Builder<>();
        // One entry is built per track index, from 0 to trackGroup.a - 1. formatSupport must hold
        // at least trackGroup.a values.
        for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
            builder.add(new n3.e_2.b_2(rendererIndex, trackGroup, trackIndex, parameters, formatSupport[trackIndex]));
        }
        return builder.build();
    }

    @Override
    public Object g(ba.v_2 container) {
        switch (kind) {
            case 0: {
                ba.u_2 executorKey = (ba.u_2) payload;
                return new e_2(container.a(Context.class), container.a(w9.e_2.class).g(),
                        container.f(ba.u_2.a(f_2.class)), container.b(va.g_2.class),
                        (Executor) container.e(executorKey));
            }
            case 1: {
                return FirebaseMessagingRegistrar.a((ba.u_2) payload, container);
            }
            default: {
                // Other kinds hand back the captured payload itself, so every lookup gets the same
                // instance.
                return payload;
            }
        }
    }

    public boolean m(t1.e_2 contentInfo, int flags, Bundle bundle) {
        View view = (View) payload;
        // On API 25 and later, flag bit 1 asks for permission first. If that fails, nothing is
        // inserted and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.a.b();
            } catch (Exception e8) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e8);
                return false;
            }
            Parcelable parcelable = (Parcelable) contentInfo.a.d();
            // The caller's bundle is copied rather than changed, and a missing bundle becomes a
            // new one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        t1.e_2.c_2 inputContent = contentInfo.a;
        ClipData clipData = new ClipData(contentInfo.a.getDescription(), new ClipData.Item(inputContent.a()));
        // Both builders get the same clip and the source value 2; API 31 and later uses the first
        // builder.
        p1.c_2.b_2 clip = Build.VERSION.SDK_INT >= 31 ? new p1.c_2.a_2(clipData, 2) : new p1.c_2.c_3(clipData, 2);
        clip.a(inputContent.c());
        clip.setExtras(bundle);
        // Returns true only when f gives back null.
        return p1.b0_2.f(view, clip.build()) == null;
    }

    @Override
    public void a(Object result) {
        switch (kind) {
            case 1: {
                ((h1_2) (b0_2.m0_2.a_2) payload).getClass();
                return;
            }
            case 2: {
                ((b0_2.o0_2.a_2) payload).a(null);
                return;
            }
            case 5: {
                ((h1_2) (b0_2.y0_2.a_2) payload).getClass();
                return;
            }
            case 7: {
                ((ca.j_2) (b0_2.h1_2.a_2) payload).a(null);
                return;
            }
            case 15: {
                ((q6.d_2) (q_2) payload).a(null);
                return;
            }
            case 16: {
                ((q6.d_2) (r_2) payload).a(null);
                return;
            }
            case 22: {
                ((q6.d_2) (v_2) payload).a(null);
                return;
            }
            case 25: {
                ((k_2.a0_2.a_2) payload).a(null);
                return;
            }
            case 26: {
                JsPromptResult promptResult = (JsPromptResult) payload;
                String text = (String) result;
                int unusedValue = s0_2.c_2.h;
                // A null text cancels the prompt; any string, including an empty one, confirms it.
                if (text != null) {
                    promptResult.confirm(text);
                } else {
                    promptResult.cancel();
                }
                return;
            }
            default: {
                JsResult jsResult = (JsResult) payload;
                Void ignored = (Void) result;
                int unusedValue = s0_2.c_2.h;
                // The result value is ignored and the dialog is always confirmed.
                jsResult.confirm();
                return;
            }
        }
    }

    @Override
    public Object l(completion.FutureAdapter.Completer completer) {
        switch (kind) {
            case 0: {
                u.s_2 session = (u.s_2) payload;
                session.getClass();
                try {
                    session.c.execute(new core.IndexedTask(session, 7, completer));
                } catch (RejectedExecutionException rejected) {
                    completer.setException(new RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."));
                }
                // The returned strings serve only as labels for the futures these completers back.
                return "isMeteringRepeatingAttached";
            }
            case 2: {
                ((u.a0_2.e_2) payload).a = completer;
                return "waitFor3AResult";
            }
            case 3: {
                ((x_2) payload).e = completer;
                return "CaptureCompleteFuture";
            }
            case 4: {
                j0_2 surface = (j0_2) payload;
                // The completer is stored under surface.a, the same lock that guards the surface's
                // other state.
                synchronized (surface.a) {
                    surface.d = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            }
            case 5: {
                b1_2 source = (b1_2) payload;
                source.getClass();
                b9.a_2.H0().execute(new core.IndexedTask(source, 22, completer));
                // The uptime in the label tells apart fetches from the same source.
                return source + " [fetch@" + SystemClock.uptimeMillis() + "]";
            }
            case 6: {
                o0.r_2.a_2 future = (o0.r_2.a_2) payload;
                future.n = completer;
                return "SettableFuture hashCode: " + future.hashCode();
            }
            case 7: {
                ((o0.s_2) payload).k = completer;
                return "SurfaceOutputImpl close future complete";
            }
            case 9: {
                s0.w0_2 output = (s0.w0_2) payload;
                output.m = completer;
                return "ReadyToReleaseFuture " + output;
            }
            case 10: {
                audio.AudioCapture audioSource = (audio.AudioCapture) payload;
                audioSource.executor.execute(new DispatchRunnable(audioSource, 1, completer));
                return "AudioSource-release";
            }
            default: {
                codec.CodecEncoder.InputBufferProvider observable = (codec.CodecEncoder.InputBufferProvider) payload;
                observable.this$0.encoderExecutor.execute(new core.IndexedTask(observable, 24, completer));
                return "fetchData";
            }
        }
    }

    @Override
    public Object get() {
        // The int is boxed, so callers receive an Integer.
        return ((ViewConfiguration) payload).getScaledMinimumFlingVelocity();
    }

    @Override
    public Object i(CameraCharacteristics.Key key) {
        return ((v.s_2) payload).a(key);
    }
}
