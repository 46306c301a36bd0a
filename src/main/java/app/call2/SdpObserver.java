/*
 * Handles create and set results for offers and answers, and kind picks the step. Kinds 2
 * (createOffer) and 0 (createAnswer) apply the created description as the local one through
 * SetLocalDescriptionObserver. Kind 1 (remote offer applied) flushes queued candidates and then
 * starts createAnswer with a kind 0 observer, chaining an incoming offer to a local answer.
 * callback is a SignalingHandler for kinds 0 and 1, and any Function1 for kind 2.
 */
package app.call2;

import org.webrtc.MediaConstraints;
import org.webrtc.SessionDescription;

import rtc.LoggingSdpObserver;

import kotlin.jvm.functions.Function1;

public final class SdpObserver extends LoggingSdpObserver {
    public final Function1 callback;
    public final int kind;
    public final CallConnection owner;

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        CallConnection callConnection = this.owner;
        final SessionDescription sessionDescription2 = sessionDescription;
        switch (this.kind) {
            case 0:
                org.webrtc.PeerConnection peerConnection = callConnection.peerConnection;
                final CallConnection callConnection2 = callConnection;
                // The SignalingHandler cast picks the answer constructor, so
                // SetLocalDescriptionObserver runs in mode 1.
                peerConnection.setLocalDescription(new SetLocalDescriptionObserver(callConnection2, (SignalingHandler) this.callback, sessionDescription2), sessionDescription2);
                return;
            case 2:
                org.webrtc.PeerConnection peerConnection2 = callConnection.peerConnection;
                final CallConnection callConnection3 = callConnection;
                // callback is a plain Function1 here, so the offer constructor is used.
                peerConnection2.setLocalDescription(new SetLocalDescriptionObserver(callConnection3, this.callback, sessionDescription2), sessionDescription2);
                return;
            default:
                // Kind 1 never creates a description, so a create result is only passed to the
                // base class.
                super.onCreateSuccess(sessionDescription2);
                return;
        }
    }

    @Override
    public void onSetSuccess() {
        switch (this.kind) {
            case 1:
                CallConnection callConnection = this.owner;
                // The flush is posted to the main thread, while createAnswer below is called at
                // once on this callback thread, so neither waits for the other.
                CallConnection.postOnHandler(callConnection, new FlushIceTask(callConnection, 1));
                SignalingHandler signalingHandler = (SignalingHandler) this.callback;
                SdpObserver sdpObserver = new SdpObserver(callConnection, signalingHandler, 0);
                MediaConstraints mediaConstraints = new MediaConstraints();
                callConnection.peerConnection.createAnswer(sdpObserver, mediaConstraints);
                return;
            default:
                return;
        }
    }

    public SdpObserver(CallConnection callConnection, Function1 textSink) {
        super("createOffer");
        // Kind 2 marks the offer path used by CallConnection.createOffer.
        this.kind = 2;
        this.owner = callConnection;
        this.callback = textSink;
    }

    public SdpObserver(CallConnection callConnection, SignalingHandler signalingHandler, int kind) {
        // Kind 1 gets the label setRemote(offer); any other kind passed here gets createAnswer.
        super(kind == 1 ? "setRemote(offer)" : "createAnswer");
        this.kind = kind;
        this.owner = callConnection;
        this.callback = signalingHandler;
    }
}
