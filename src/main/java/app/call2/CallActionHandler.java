/*
 * Applies a numbered call action received on a transport to the CallManager's current call. The
 * action is ignored unless the transport's channel is the same object as the manager's callSession
 * and a call state exists. Code 3 answers an outgoing ringing call, codes 4 to 6 end the call with
 * a reason, and any other code does nothing.
 */
package app.call2;

import kotlinx.coroutines.Job;
import ui.input.Transport;
import app.nearby.SecureChannel;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CallActionHandler extends coroutines.SuspendLambda implements Function2 {
    public final CallManager manager;
    public final Transport transport;
    public final int action;

    public CallActionHandler(final CallManager callManager, final Transport transport, final int action, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = callManager;
        this.transport = transport;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object scopeValue, final Object continuationValue) {
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationValue;
        // create ignores the scope argument. The new instance copies manager, transport and action
        // and differs only in its continuation.
        CallActionHandler handler = (CallActionHandler) this.create(continuation, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final kotlin.coroutines.Continuation continuation, final Object value) {
        return new CallActionHandler(this.manager, this.transport, this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CallManager callManager = this.manager;
        SecureChannel channel = (SecureChannel) this.transport.channel;
        if (callManager.callSession == channel) {
            MutableStateFlow liveState = callManager.callState;
            CallState value = (CallState) liveState.getValue();
            if (value != null) {
                CallPhase callPhase = value.phase;
                int action = this.action;
                if (action == 3) {
                    // Code 3 in any other direction or phase is dropped without effect.
                    if (value.direction == CallDirection.OUTGOING && callPhase == CallPhase.RINGING) {
                        // The pending connect job is cancelled and the tone stopped before
                        // Bluetooth audio starts on this channel.
                        callManager.accepted = true;
                        Job cancellable = callManager.connectJob;
                        if (cancellable != null) {
                            cancellable.cancel(null);
                        }
                        ((CallAudioController) callManager.appContainer.audio).stopTone();
                        callManager.startBluetoothAudio(channel);
                        // The flow is read again rather than reusing value, so the ACTIVE state is
                        // built from whatever it holds after the audio calls. Nothing is written
                        // if it has become null.
                        CallState value2 = (CallState) liveState.getValue();
                        if (value2 != null) {
                            // Keeps every field except phase and activeSince
                            CallState value3 = CallState.copy(value2, CallPhase.ACTIVE, false, false, Long.valueOf(System.currentTimeMillis()), null, null, 3519);
                            liveState.setValue(value3);
                        }
                    }
                } else if (action == 4) {
                    // Codes 4 to 6 check neither phase nor direction, so they reach endCall in any
                    // phase.
                    callManager.endCall("Declined");
                } else if (action == 5) {
                    callManager.endCall("Busy on another call");
                } else if (action == 6) {
                    // Example: code 6 while phase is INCOMING gives "Missed call", and the same
                    // code during ACTIVE gives "Call ended".
                    callManager.endCall(callPhase == CallPhase.INCOMING ? "Missed call" : "Call ended");
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
