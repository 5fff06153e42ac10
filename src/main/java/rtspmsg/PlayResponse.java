/*
 * Reply to a play request: its time range and per-track timings.
 */
package rtspmsg;

import java.util.List;

public record PlayResponse(TimingRange range, List<TrackTimingParser.Timing> trackTimings) {
}
