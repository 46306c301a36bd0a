// Stand-in for the native WebRTC library (org.webrtc), which cannot load on the JVM: the audio device module type.
package org.webrtc.audio;

public interface AudioDeviceModule {
}
