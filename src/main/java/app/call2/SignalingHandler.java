/*
 * Per-kind callbacks for a CallManager. Kind 0 accepts an incoming Bluetooth SecureChannel: it
 * refuses the channel while a call is still active, and otherwise resets the manager, records a
 * new incoming CallState, starts a background reader and rings. Kinds 1 and 2 and the default wrap
 * an SDP string in a JSON message with type answer or offer and the current call id, then send it
 * over the WebSocket. With no current call state they send nothing.
 */
package app.call2;

import java.util.UUID;

import org.json.JSONObject;

import kotlin.Unit;

import app.nearby.SecureChannel;
import app.nearby.DispatchTask;

import kotlin.jvm.functions.Function1;

import app.socket.WebSocketClient;

import kotlinx.coroutines.flow.MutableStateFlow;

import ui.input.Transport;

import app.util.ThreadsKt;

public final class SignalingHandler implements Function1 {
    public final int kind;
    public final CallManager owner;

    public SignalingHandler(CallManager callSession, int kind) {
        this.kind = kind;
        this.owner = callSession;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    SecureChannel secureChannel = (SecureChannel) obj;
                    MutableStateFlow callStateHolder = this.owner.callState;
                    CallState callState = (CallState) callStateHolder.getValue();
                    // Another call is still active: report busy.
                    if (callState != null && callState.phase != CallPhase.ENDED) {
                        secureChannel.sendControl(5);
                        return Unit.INSTANCE;
                    }
                    // An ENDED state is cleared first so that the compareAndSet from null below
                    // can install the new one.
                    if (callState != null) {
                        this.owner.callState.setValue(null);
                    }
                    // The manager is reset before the new channel is stored in callSession.
                    this.owner.resetState();
                    this.owner.callSession = secureChannel;
                    // A fresh random UUID identifies this call's state.
                    String uuid = UUID.randomUUID().toString();
                    // compareAndSet installs the new state only while the holder is still null.
                    callStateHolder.compareAndSet(null, new CallState(uuid, secureChannel.sendContext, secureChannel.recvContext, null, CallTransport.BLUETOOTH, CallDirection.INCOMING, CallPhase.INCOMING, secureChannel.channelId, 2944));
                    Transport transport = new Transport(this.owner, secureChannel);
                    // DispatchTask with code 0 runs on a background thread named bt-reader,
                    // carrying the channel and a Transport bound to this manager.
                    ThreadsKt.runInBackground("bt-reader", new DispatchTask(secureChannel, 0, transport));
                    ((CallAudioController) this.owner.appContainer.audio).startRinging();
                    return Unit.INSTANCE;
                }
                case 1: {
                    String answer = (String) obj;
                    CallState callState = (CallState) this.owner.callState.getValue();
                    if (callState != null) {
                        WebSocketClient signalClient = this.owner.appContainer.socket;
                        // Builds, for example, type answer, callId set to the current id, and sdp
                        // set to the answer text; the sdp value is added by a separate put.
                        JSONObject message = new JSONObject().put("type", "answer").put("callId", callState.id);
                        message.put("sdp", answer);
                        signalClient.send(message);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    String offer = (String) obj;
                    CallState callState = (CallState) this.owner.callState.getValue();
                    if (callState != null) {
                        WebSocketClient signalClient = this.owner.appContainer.socket;
                        // Kind 2 and the default build the same message, so both send type offer.
                        JSONObject message = new JSONObject().put("type", "offer").put("callId", callState.id);
                        message.put("sdp", offer);
                        signalClient.send(message);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    String sdp = (String) obj;
                    CallState callState = (CallState) this.owner.callState.getValue();
                    if (callState != null) {
                        WebSocketClient signalClient = this.owner.appContainer.socket;
                        JSONObject message = new JSONObject().put("type", "offer").put("callId", callState.id);
                        message.put("sdp", sdp);
                        signalClient.send(message);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // JSONException, and ClassCastException from a wrong argument type, leave through
            // sneakyThrow unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
