// Stand-in for the native WebRTC library (org.webrtc), which cannot load on the JVM: a media track that keeps its id and enabled flag.
package org.webrtc;

public class MediaStreamTrack {
    final String id;
    volatile boolean enabled = true;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public boolean setEnabled(boolean enabled) {
        this.enabled = enabled;
        return true;
    }
}
