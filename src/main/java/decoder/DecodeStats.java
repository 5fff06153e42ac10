package decoder;

public class DecodeStats {
    // Empty in its library too: taking the lock makes counters written on another thread visible.
    public synchronized void ensureUpdated() {
    }
}
