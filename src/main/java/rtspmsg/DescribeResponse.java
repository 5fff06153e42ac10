package rtspmsg;

import androidx.media3.exoplayer.rtsp.e_2;

public record DescribeResponse(e_2 headers, int status, SessionDescriptionParser.Description description) {
}
