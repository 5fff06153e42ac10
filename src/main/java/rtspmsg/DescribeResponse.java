/*
 * Reply to a describe request: headers, status and parsed session description.
 */
package rtspmsg;

import androidx.media3.exoplayer.rtsp.RtspHeaders;

public record DescribeResponse(RtspHeaders headers, int status, SessionDescriptionParser.Description description) {
}
