/*
 * Listener that keeps the latest duration, seekability and live flag passed to
 * onSourceInfoRefreshed, overwriting earlier values.
 */
package progressive;

public class ProgressiveSource implements ProgressivePeriod.Listener {
    public long durationUs;
    public boolean isSeekable;
    public boolean isLive;

    public void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive) {
        this.durationUs = durationUs;
        this.isSeekable = isSeekable;
        this.isLive = isLive;
    }
}
