/*
 * Receives peer connection events for one CallConnection and acts on two of them. Connection-state
 * changes are logged and posted together with the state. Newly gathered local ICE candidates are
 * posted together with the candidate. Both go to the main thread as DispatchTask jobs through
 * postOnHandler, and every other callback is empty, so those events are ignored.
 */
package app.call2;

import android.util.Log;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

import app.nearby.DispatchTask;

public final class PeerObserver implements PeerConnection.Observer {
    public final CallConnection owner;

    @Override
    public final void onAddStream(MediaStream mediaStream) {
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        Log.i("RtcCall", "connection: " + peerConnectionState);
        CallConnection callConnection = this.owner;
        // The log line runs on the calling WebRTC thread; the reaction itself is deferred to the
        // main thread.
        CallConnection.postOnHandler(callConnection, new DispatchTask(peerConnectionState, 3, callConnection));
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        CallConnection callConnection = this.owner;
        // Only the posting happens here, so the candidate is handled on the main thread in order
        // with the other posted call work.
        CallConnection.postOnHandler(callConnection, new DispatchTask(callConnection, 2, iceCandidate));
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
    }

    @Override
    public final void onRenegotiationNeeded() {
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }

    public PeerObserver(CallConnection callConnection) {
        this.owner = callConnection;
    }
}
