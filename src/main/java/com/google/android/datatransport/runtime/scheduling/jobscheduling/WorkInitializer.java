/*
 * Holds an event store and a work scheduler. The store lists active transport contexts, and the
 * scheduler takes a context with an attempt number.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public final class WorkInitializer {
    public EventStore store;
    public WorkScheduler scheduler;

    public interface EventStore {
        Iterable<TransportContext> loadActiveContexts();
    }

    public interface WorkScheduler {
        void schedule(TransportContext context, int attemptNumber);
    }
}
