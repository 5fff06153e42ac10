/*
 * Reports a duration and whether seeking is possible. NonSeekable always answers false and returns
 * the duration it was given, unchanged.
 */
package extract;

public interface SeekIndex {
    long getDurationUs();

    boolean isSeekable();

    class NonSeekable implements SeekIndex {
        private final long durationUs;

        public NonSeekable(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }

        @Override
        public boolean isSeekable() {
            return false;
        }
    }
}
