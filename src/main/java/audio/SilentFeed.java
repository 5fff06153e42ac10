/*
 * Holds one atomic stopped flag, which is false at construction and can be read across threads.
 */
package audio;

import java.util.concurrent.atomic.AtomicBoolean;

public class SilentFeed {
    public final AtomicBoolean stopped = new AtomicBoolean();
}
