package vc;

import android.util.Log;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

/** Instances shared with Dart, by identifier. */
public final class k0_2 {
    public final WeakHashMap<Object, Long> a = new WeakHashMap<>();
    public final HashMap<Long, WeakReference<Object>> b = new HashMap<>();
    public final HashMap<Long, Object> c = new HashMap<>();
    public final ReferenceQueue<Object> d = new ReferenceQueue<>();
    public final HashMap<WeakReference<Object>, Long> e = new HashMap<>();
    /** Host-created identifiers start here, above those Dart makes. */
    long nextIdentifier = 65536;
    public boolean stopped;

    /** Adds an instance Dart created. */
    public void b(long identifier, Object instance) {
        h();
        WeakReference<Object> reference = new WeakReference<>(instance, d);
        a.put(instance, identifier);
        b.put(identifier, reference);
        e.put(reference, identifier);
        c.put(identifier, instance);
    }

    public long addHostCreatedInstance(Object instance) {
        long identifier = nextIdentifier++;
        b(identifier, instance);
        return identifier;
    }

    public Object g(long identifier) {
        h();
        WeakReference<Object> reference = b.get(identifier);
        return reference == null ? null : reference.get();
    }

    public void h() {
        if (stopped) {
            Log.w("InstanceManager", "The manager was used after it was stopped.");
        }
    }
}
