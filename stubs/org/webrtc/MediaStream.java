// Stand-in for the native WebRTC library (org.webrtc), which cannot load on the JVM: a type the app's observer names; the stand-in never makes one.
package org.webrtc;

public class MediaStream {
}
