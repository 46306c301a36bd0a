// Stand-in for the native WebRTC library (org.webrtc), which cannot load on the JVM: the SDP callback interface.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sessionDescription);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
