// Stand-in for the native WebRTC library (org.webrtc), which cannot load on the JVM: a media source; no audio is captured.
package org.webrtc;

public class MediaSource {
    boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
