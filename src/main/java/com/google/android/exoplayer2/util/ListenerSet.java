/*
 * Declares a callback invoked with a listener and its FlagSet.
 */
package com.google.android.exoplayer2.util;

public interface ListenerSet {
    interface IterationFinishedEvent {
        void invoke(Object listener, FlagSet flags);
    }
}
