/*
 * Reports a successful setLocalDescription by posting a DispatchTask to the main thread carrying
 * the stored description. Mode 0 (offer) sends it with code 1 to any Function1 target. Mode 1
 * (answer) sends it with code 4 to a SignalingHandler. The description is kept in a field because
 * onSetSuccess receives none.
 */
package app.call2;

import org.webrtc.SessionDescription;

import app.nearby.DispatchTask;

import kotlin.jvm.functions.Function1;

import rtc.LoggingSdpObserver;

public final class SetLocalDescriptionObserver extends LoggingSdpObserver {
    public final CallConnection owner;
    public final Function1 target;
    public final SessionDescription description;
    public final int mode;

    @Override
    public final void onSetSuccess() {
        switch (this.mode) {
            case 0:
                CallConnection.postOnHandler(this.owner, new DispatchTask(this.target, 1, this.description));
                return;
            default:
                // Mode 1 is set only by the SignalingHandler constructor, so this cast holds.
                CallConnection.postOnHandler(this.owner, new DispatchTask((SignalingHandler) this.target, 4, this.description));
                return;
        }
    }

    public SetLocalDescriptionObserver(CallConnection callConnection, Function1 textSink, SessionDescription sessionDescription) {
        super("setLocal(offer)");
        this.mode = 0;
        this.owner = callConnection;
        this.target = textSink;
        this.description = sessionDescription;
    }

    public SetLocalDescriptionObserver(CallConnection callConnection, SignalingHandler signalingHandler, SessionDescription sessionDescription) {
        super("setLocal(answer)");
        this.mode = 1;
        this.owner = callConnection;
        this.target = signalingHandler;
        this.description = sessionDescription;
    }
}
