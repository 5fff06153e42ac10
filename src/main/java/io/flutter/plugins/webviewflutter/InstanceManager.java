/*
 * Maps objects shared with Dart to long identifiers. Every add writes the instance into four maps:
 * instance to identifier with weak keys, identifier to a weak reference, that reference back to
 * its identifier, and identifier to the instance itself. Each weak reference is registered with
 * one shared queue, which the collector fills once that reference is cleared. Lookups go through
 * the weak reference, so an unknown or cleared identifier yields null. Adds and lookups first log
 * a warning if stopped is set.
 */
package io.flutter.plugins.webviewflutter;

import android.util.Log;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

/** Instances shared with Dart, by identifier. */
public final class InstanceManager {
    public final WeakHashMap<Object, Long> identifiers = new WeakHashMap<>();
    public final HashMap<Long, WeakReference<Object>> weakInstances = new HashMap<>();
    public final HashMap<Long, Object> strongInstances = new HashMap<>();
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final HashMap<WeakReference<Object>, Long> weakReferencesToIdentifiers = new HashMap<>();
    /** Host-created identifiers start here, above those Dart makes. */
    long nextIdentifier = 65536;
    public boolean stopped;

    public void addDartCreatedInstance(long identifier, Object instance) {
        logWarningIfFinalizationListenerHasStopped();
        WeakReference<Object> reference = new WeakReference<>(instance, referenceQueue);
        identifiers.put(instance, identifier);
        weakInstances.put(identifier, reference);
        weakReferencesToIdentifiers.put(reference, identifier);
        strongInstances.put(identifier, instance);
    }

    public long addHostCreatedInstance(Object instance) {
        // Post-increment: the first host-created instance gets 65536, the next 65537.
        long identifier = nextIdentifier++;
        addDartCreatedInstance(identifier, instance);
        return identifier;
    }

    public Object getInstance(long identifier) {
        logWarningIfFinalizationListenerHasStopped();
        WeakReference<Object> reference = weakInstances.get(identifier);
        return reference == null ? null : reference.get();
    }

    public void logWarningIfFinalizationListenerHasStopped() {
        if (stopped) {
            Log.w("InstanceManager", "The manager was used after it was stopped.");
        }
    }
}
