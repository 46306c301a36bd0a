// Stand-in for the native WebRTC library (org.webrtc), which cannot load on the JVM: the microphone source; no audio is captured.
package org.webrtc;

public class AudioSource extends MediaSource {
}
