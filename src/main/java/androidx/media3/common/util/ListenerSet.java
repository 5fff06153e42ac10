package androidx.media3.common.util;

/**
 * Declares an event whose invoke runs its action against one listener.
 */
public interface ListenerSet {
    interface Event {
        void invoke(Object listener);
    }
}
