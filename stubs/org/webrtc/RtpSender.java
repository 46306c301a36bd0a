// Stand-in for the native WebRTC library (org.webrtc), which cannot load on the JVM: the sender of one added track.
package org.webrtc;

import java.util.List;

public class RtpSender {
    public final MediaStreamTrack track;
    public final List<String> streamIds;

    RtpSender(MediaStreamTrack track, List<String> streamIds) {
        this.track = track;
        this.streamIds = streamIds;
    }
}
