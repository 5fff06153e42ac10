/*
 * Message with a target, type and payload. markAsProcessed ORs in the delivered flag, so true is
 * never reset, sets processed and wakes every thread waiting on this message.
 */
package playback;

public class QueuedMessage {
    public Target target;
    public int type;
    public Object payload;
    public boolean delivered;
    public boolean processed;

    public synchronized void markAsProcessed(boolean delivered) {
        this.delivered |= delivered;
        processed = true;
        notifyAll();
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackFailure;
    }
}
