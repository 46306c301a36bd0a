/*
 * Packs several small callbacks into one Function0: kind picks the action, and target and argument
 * are cast to whatever that action needs, so a mismatched pairing fails with ClassCastException
 * when invoked. Kind 0 is a blocking reader loop over a SecureChannel. Kinds 1 to 4 relay WebRTC
 * events into signalling and into the CallManager's call-state flow. The rest are UI actions:
 * copying the ID, signing out, setting state, entering a digit and placing an internet call.
 */
package app.nearby;

import androidx.compose.runtime.MutableState;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.call.ui2.StateValue;
import app.call2.CallActionHandler;
import app.call2.CallConnection;
import app.call2.CallDirection;
import app.call2.CallKeyHandler;
import app.call2.CallManager;
import app.call2.CallPhase;
import app.call2.CallState;
import app.call2.ConnectionLostTimeout;
import app.call2.ConnectionLostWatchdog;
import app.call2.NotificationHandler;
import app.call2.SignalingHandler;
import model.Contact;
import model.ContactRecord;
import account.DeviceInfo;
import app.alranix.dialer.DialerScreenKtKt;
import app.socket.WebSocketClient;
import com.alranix.app.AppContainer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import ui.input.Transport;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchTask implements Function0 {
    /**
     * Picks the branch in invoke; any value above 8 takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Loops until the channel is closed or a read fails, and readFrame blocks for each
                // frame, so this branch occupies its thread for the link's lifetime.
                SecureChannel channel = (SecureChannel) this.target;
                Transport transport = (Transport) this.argument;
                try {
                    while (!channel.closed) {
                        Pair frame = channel.readFrame();
                        int type = ((Number) frame.getFirst()).intValue();
                        byte[] payload = (byte[]) frame.getSecond();
                        // Audio frames (type 7) are played inline on this thread. Every other type
                        // is launched as a coroutine on the manager's scope, so the reader moves
                        // on without waiting for it.
                        if (type == 7) {
                            transport.playAudio(payload);
                            continue;
                        }
                        CallManager manager = (CallManager) transport.manager;
                        BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallActionHandler(manager, transport, type, null));
                    }
                } catch (IOException e) {
                    // the link dropped or a frame was rejected; cleanup follows
                } finally {
                    // Reached on close, on a bad length or failed authentication, and on any other
                    // exception. Closing first makes sendAsync drop later frames before the
                    // transport is told the link is gone.
                    channel.close();
                    transport.onClosed();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Hands the SDP text to the callback.
                String description = ((SessionDescription) this.argument).description;
                ((Function1) this.target).invoke(description);
                return Unit.INSTANCE;
            }
            case 2: {
                SignalingHandler signaling = ((CallConnection) this.target).signaling;
                IceCandidate candidate = (IceCandidate) this.argument;
                // The handler built from the candidate is applied to the message just before it is
                // sent.
                Function1 fill = new NotificationHandler(1, candidate);
                CallManager manager = (CallManager) signaling.owner;
                CallState state = (CallState) manager.callState.getValue();
                // With no current call the candidate is dropped, not queued.
                if (state != null) {
                    WebSocketClient socket = (WebSocketClient) manager.appContainer.socket;
                    JSONObject message;
                    try {
                        message = new JSONObject().put("type", "ice").put("callId", state.id);
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                    fill.invoke(message);
                    socket.send(message);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PeerConnection.PeerConnectionState connectionState = (PeerConnection.PeerConnectionState) this.target;
                CallConnection connection = (CallConnection) this.argument;
                // Only CONNECTED, DISCONNECTED and FAILED are handled; any other state changes
                // nothing.
                switch (connectionState) {
                    case CONNECTED: {
                        CallManager manager = (CallManager) connection.signaling.owner;
                        // Connecting cancels any pending reconnect job and connect timeout before
                        // the state becomes ACTIVE.
                        Job reconnectJob = manager.reconnectJob;
                        if (reconnectJob != null) {
                            reconnectJob.cancel(null);
                        }
                        Job connectTimeoutJob = manager.connectJob;
                        if (connectTimeoutJob != null) {
                            connectTimeoutJob.cancel(null);
                        }
                        MutableStateFlow stateFlow = manager.callState;
                        CallState state = (CallState) stateFlow.getValue();
                        if (state != null) {
                            // A first connection stamps activeSince with the current time, while a
                            // reconnect keeps the earlier value, so the call's start time survives
                            // reconnects.
                            Long connectedAt = state.activeSince;
                            stateFlow.setValue(CallState.copy(state, CallPhase.ACTIVE, false, false,
                                            connectedAt != null ? connectedAt.longValue() : System.currentTimeMillis(), null, null,
                                            3519));
                        }
                        break;
                    }
                    case DISCONNECTED: {
                        CallManager manager = (CallManager) connection.signaling.owner;
                        MutableStateFlow stateFlow = manager.callState;
                        CallState state = (CallState) stateFlow.getValue();
                        // Only an ACTIVE call moves to RECONNECTING; a drop during setup is
                        // ignored here.
                        if ((state != null ? state.phase : null) != CallPhase.ACTIVE) {
                            break;
                        }
                        CallState current = (CallState) stateFlow.getValue();
                        if (current != null) {
                            stateFlow.setValue(CallState.copy(current, CallPhase.RECONNECTING, false, false, null, null, null, 4031));
                        }
                        // Any earlier reconnect job is cancelled and replaced, leaving one
                        // watchdog per disconnect.
                        Job reconnectJob = manager.reconnectJob;
                        if (reconnectJob != null) {
                            reconnectJob.cancel(null);
                        }
                        ConnectionLostWatchdog watchdog = new ConnectionLostWatchdog(manager);
                        manager.reconnectJob = BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, watchdog);
                        break;
                    }
                    case FAILED: {
                        CallManager manager = (CallManager) connection.signaling.owner;
                        MutableStateFlow stateFlow = manager.callState;
                        CallState state = (CallState) stateFlow.getValue();
                        if (state == null) {
                            break;
                        }
                        CallDirection direction = state.direction;
                        Long connectedAt = state.activeSince;
                        // an outgoing call that was already up gets one ICE restart
                        if (direction == CallDirection.OUTGOING && !manager.iceRestarted && connectedAt != null) {
                            // The flag is set before the new offer, so a further FAILED while it
                            // is set skips this branch.
                            manager.iceRestarted = true;
                            CallState current = (CallState) stateFlow.getValue();
                            if (current != null) {
                                stateFlow.setValue(CallState.copy(current, CallPhase.RECONNECTING, false, false, null, null, null, 4031));
                            }
                            CallConnection peer = manager.callConnection;
                            if (peer != null) {
                                peer.createOffer(new SignalingHandler(manager, 3), true);
                            }
                            break;
                        }
                        // A call that had connected, incoming or already restarted, waits in
                        // RECONNECTING; a reconnect job still active is left running rather than
                        // replaced.
                        if (connectedAt != null) {
                            CallState current = (CallState) stateFlow.getValue();
                            if (current != null) {
                                stateFlow.setValue(CallState.copy(current, CallPhase.RECONNECTING, false, false, null, null, null, 4031));
                            }
                            Job reconnectJob = manager.reconnectJob;
                            if (reconnectJob != null && reconnectJob.isActive()) {
                                break;
                            }
                            ConnectionLostTimeout timeout = new ConnectionLostTimeout(manager);
                            manager.reconnectJob = BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, timeout);
                            break;
                        }
                        // A call that never connected is ended: a hangup signal is sent, then the
                        // call ends with this message.
                        manager.sendSignal("hangup");
                        manager.endCall("Couldn't connect the call");
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String description = ((SessionDescription) this.argument).description;
                ((SignalingHandler) this.target).invoke(description);
                return Unit.INSTANCE;
            }
            case 5: {
                // Copies the ALRANIX ID to the clipboard under that label and shows a short toast.
                Context context = (Context) this.target;
                context.getSystemService(ClipboardManager.class)
                        .setPrimaryClip(ClipData.newPlainText("ALRANIX ID", ((DeviceInfo) this.argument).alranixId));
                Toast.makeText(context, "ALRANIX ID copied", 0).show();
                return Unit.INSTANCE;
            }
            // The callback runs first, then the account is signed out.
            case 6: {
                ((Function0) this.target).invoke();
                ((AppContainer) this.argument).account.signOut();
                return Unit.INSTANCE;
            }
            // Stores the target value into the given compose state.
            case 7:
                ((MutableState) this.argument).setValue((StateValue) this.target);
                return Unit.INSTANCE;
            case 8: {
                View view = (View) this.target;
                // Enters the digit 0 through the dialer helper, passing the view along.
                DialerScreenKtKt.appendDigit('0', (MutableState) this.argument, view);
                return Unit.INSTANCE;
            }
            default: {
                AppContainer container = (AppContainer) this.target;
                ContactRecord record = (ContactRecord) this.argument;
                long longValue = record.peerUserId;
                String name = record.peerAlranixId;
                // A missing ALRANIX ID becomes an empty string. The record's peer name is the
                // second Contact argument and the ID the third.
                String s = name == null ? "" : name;
                String number = record.peerName;
                Contact contact = new Contact(longValue, number, s, false);
                ((CallManager) container.callManager).placeInternetCall(contact);
                return Unit.INSTANCE;
            }
        }
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
