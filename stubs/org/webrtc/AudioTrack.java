// Stand-in for the native WebRTC library (org.webrtc), which cannot load on the JVM: an audio track; no audio flows.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    public final AudioSource source;

    AudioTrack(String id, AudioSource source) {
        super(id);
        this.source = source;
    }
}
