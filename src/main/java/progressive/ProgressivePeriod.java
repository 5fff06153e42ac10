/*
 * Holds a period's seek index, headers, duration, length, live and data type flags and a listener.
 * maybeFinishPrepare sets prepared once a seek index is present; later calls change nothing.
 */
package progressive;

import extract.SeekIndex;

public class ProgressivePeriod {
    public SeekIndex seekIndex;
    public Object icyHeaders;
    public long durationUs;
    public boolean isLengthKnown;
    public boolean isLive;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    public void maybeFinishPrepare() {
        if (seekIndex != null && !prepared) {
            prepared = true;
        }
    }

    public interface Listener {
    }
}
