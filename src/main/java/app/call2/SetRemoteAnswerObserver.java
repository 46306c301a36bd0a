/*
 * Once a remote answer is applied, posts FlushIceTask to the main thread, which marks the remote
 * description as set and adds the queued ICE candidates.
 */
package app.call2;

import rtc.LoggingSdpObserver;

public final class SetRemoteAnswerObserver extends LoggingSdpObserver {
    public final CallConnection owner;

    @Override
    public final void onSetSuccess() {
        CallConnection callConnection = this.owner;
        CallConnection.postOnHandler(callConnection, new FlushIceTask(callConnection, 0));
    }

    public SetRemoteAnswerObserver(CallConnection callConnection) {
        super("setRemote(answer)");
        this.owner = callConnection;
    }
}
