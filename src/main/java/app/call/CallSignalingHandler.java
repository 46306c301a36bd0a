/*
 * Routes values from several Kotlin flows into one FlowCollector, and the tag field picks how each
 * value is handled: an interaction counter, an animation scale factor, call signaling messages,
 * the incoming-call notification, stylus handwriting, snackbars, or opening the call screen. The
 * largest branch reads JSON signaling messages and drives CallManager. An incoming message creates
 * a CallState, starts polling and ringing, or answers busy. Every other message applies only when
 * it names the current internet call and that call has not ended. The branches that watch
 * CallState compare call ids, held in the service's statusText or the activity's lastAction, so a
 * repeated state for the same call does not post or launch again. Any throwable from a branch
 * leaves emit unchanged through rethrowUnchecked.
 */
package app.call;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import app.call2.CallAudioController;
import app.call2.CallConnection;
import app.call2.CallDirection;
import app.call2.CallManager;
import app.call2.CallPhase;
import app.call2.CallPoller;
import app.call2.CallState;
import app.call2.CallTransport;
import app.call2.ConnectTimeout;
import app.call2.SetRemoteAnswerObserver;
import app.call2.StateRefresher;
import app.notification.CallIntents;
import app.socket.WebSocketClient;

import com.alranix.app.service.CallActionReceiver;
import com.alranix.app.service.AlranixService;
import com.alranix.app.ui.CallActivity;
import com.alranix.app.ui.MainActivity;

import java.util.Objects;

import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;
import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import com.alranix.app.R;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarVisuals;

/**
 * One handler type serves several flows. tag picks the branch in emit, and target must have the type
 * that branch casts it to. A wrong pairing fails with ClassCastException on the first event.
 */
public final class CallSignalingHandler implements FlowCollector {
    /**
     * Values 0 to 5 each have their own case in emit. Every other value goes to the default
     * branch, which expects a MainActivity target and a CallState input.
     */
    public final int tag;
    public final Object target;

    public CallSignalingHandler(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Called once for each collected value. Every branch except 5 finishes without suspending and
     * returns Unit. Branch 5 may instead return the coroutine suspension marker.
     */
    @Override
    public final Object emit(Object input, kotlin.coroutines.Continuation continuation) {
        try {
            // yes is always true. It is the result the decrement test below uses when the state is
            // a Release or an Unfocus.
            boolean yes = true;
            switch (tag) {
                case 0: {
                    Interaction state = (Interaction) input;
                    // The counter goes up for a press or a focus and down for a release, an unfocus or a
                    // cancelled press.
                    // Any other state leaves it unchanged.
                    boolean active = state instanceof PressInteraction.Press ? true : state instanceof FocusInteraction.Focus;
                    // Example: Press, then Focus, then Release moves the counter 0 → 1 → 2 → 1. No
                    // lower bound is applied when it is decremented.
                    MutableIntState counter = (MutableIntState) target;
                    if (active) {
                        counter.setIntValue(counter.getIntValue() + 1);
                    } else if (!(state instanceof PressInteraction.Release ? true : state instanceof FocusInteraction.Unfocus) ? state instanceof PressInteraction.Cancel : yes) {
                        counter.setIntValue(counter.getIntValue() - 1);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    // The input is read through Number.floatValue, so an Integer or a Double is
                    // accepted as well as a Float.
                    float floatValue = ((Number) input).floatValue();
                    ((androidx.compose.ui.platform.MotionDurationScaleImpl) target).scaleFactor.setFloatValue(floatValue);
                    return kotlin.Unit.INSTANCE;
                }
                case 2: {
                    JSONObject json = (JSONObject) input;
                    CallManager manager = (CallManager) target;
                    // getClass() raises NullPointerException here when target is null, before any
                    // manager field is read.
                    manager.getClass();
                    // optString returns an empty string for an absent key. A message without a
                    // type therefore takes the non-incoming path and matches no case in the switch
                    // below.
                    String type = json.optString("type");
                    String callId = json.optString("callId");
                    // Only the type "incoming" can start a call. Every other type is treated as an
                    // update to the call already held in callState.
                    boolean incoming = Intrinsics.areEqual(type, "incoming");
                    // Calls created here are always INTERNET, and updates below are applied only
                    // when the current call is INTERNET. So these messages are ignored while a
                    // BLUETOOTH call is current.
                    CallTransport transport = CallTransport.INTERNET;
                    CallPhase ended = CallPhase.ENDED;
                    MutableStateFlow callState = manager.callState;
                    CoroutineScope scope = manager.scope;
                    com.alranix.app.AppContainer appContainer = manager.appContainer;
                    if (incoming) {
                        JSONObject from = json.optJSONObject("from");
                        // An incoming message without a from object is dropped with no reply.
                        if (from != null) {
                            Intrinsics.checkNotNull(callId);
                            CallState value = (CallState) callState.getValue();
                            // Another call is still active: tell the caller we are busy
                            if (value != null && value.phase != ended) {
                                // The busy reply echoes the incoming callId. The current call's
                                // state, audio and jobs are left as they are.
                                WebSocketClient socket = (WebSocketClient) appContainer.socket;
                                JSONObject busy = new JSONObject().put("type", "busy").put("callId", callId);
                                Intrinsics.checkNotNullExpressionValue(busy, "put(...)");
                                socket.send(busy);
                            } else {
                                // Reached when there is no call or the previous call has ENDED. An
                                // ended state is cleared and resetState runs, both before the new
                                // state is published.
                                if (value != null) {
                                    callState.setValue(null);
                                }
                                manager.resetState();
                                String username = from.optString("username");
                                Intrinsics.checkNotNullExpressionValue(username, "optString(...)");
                                String alranixId = from.optString("alranixId");
                                // When alranixId is blank, no peer id is stored.
                                String peerAlranixId = StringsKt.isBlank(alranixId) ? null : alranixId;
                                // optLong yields 0 when from carries no numeric id. The value is
                                // boxed into the Long the CallState constructor takes.
                                Long id = from.optLong("id");
                                CallDirection direction = CallDirection.INCOMING;
                                CallPhase incomingPhase = CallPhase.INCOMING;
                                // The new state starts in phase INCOMING. The notification branch
                                // (tag 3) and the activity branch (default) react to that phase.
                                callState.setValue(new CallState(callId, username, peerAlranixId, id, transport, direction, incomingPhase, null, 3968));
                                // iceJob keeps the CallPoller job started in the manager's scope.
                                // Ringing starts right after it, and both happen only for an
                                // incoming call that was not answered with busy.
                                manager.iceJob = (Deferred) BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallPoller(manager));
                                ((CallAudioController) appContainer.audio).startRinging();
                            }
                        }
                    } else {
                        CallState value = (CallState) callState.getValue();
                        // Updates are handled only when a call exists, its transport is INTERNET,
                        // its id equals the message's callId and it has not ENDED. A stale or
                        // foreign callId is ignored.
                        if (value != null && value.transport == transport) {
                            String currentId = value.id;
                            if (Intrinsics.areEqual(currentId, callId)) {
                                CallPhase phase = value.phase;
                                if (phase != ended && type != null) {
                                    // The switch on hashCode jumps to a candidate case, and each
                                    // case re-checks equals. A different string that shares a hash
                                    // breaks out without doing anything.
                                    switch (type.hashCode()) {
                                        case -2146525273: {
                                            if (!type.equals("accepted")) break;
                                            CallDirection outgoing = CallDirection.OUTGOING;
                                            // accepted matters only on an outgoing call. For an
                                            // incoming call the message is ignored.
                                            if (value.direction != outgoing) break;
                                            manager.accepted = true;
                                            ((CallAudioController) appContainer.audio).stopTone();
                                            // connectJob is cancelled before the phase moves to
                                            // CONNECTING and again just before a new
                                            // ConnectTimeout replaces it. Any job held before is
                                            // therefore cancelled before connectJob is
                                            // overwritten.
                                            kotlinx.coroutines.Job connectJob = manager.connectJob;
                                            if (connectJob != null) connectJob.cancel(null);
                                            CallState value1 = (CallState) callState.getValue();
                                            if (value1 != null) callState.setValue(CallState.copy(value1, CallPhase.CONNECTING, false, false, null, null, null, 4031));
                                            kotlinx.coroutines.Job connectJob2 = manager.connectJob;
                                            if (connectJob2 != null) connectJob2.cancel(null);
                                            manager.connectJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectTimeout(manager, currentId));
                                            // StateRefresher gets the state captured before the
                                            // CONNECTING copy, not the value just published.
                                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateRefresher(manager, value));
                                            break;
                                        }
                                        case -1412808770: {
                                            if (!type.equals("answer")) break;
                                            // An answer that arrives while no connection exists is
                                            // dropped. Unlike offer and ice, it is not queued.
                                            CallConnection connection = manager.callConnection;
                                            if (connection != null) {
                                                String sdp = json.optString("sdp");
                                                Intrinsics.checkNotNullExpressionValue(sdp, "optString(...)");
                                                SetRemoteAnswerObserver observer = new SetRemoteAnswerObserver(connection);
                                                SessionDescription.Type sdpType = SessionDescription.Type.ANSWER;
                                                SessionDescription description = new SessionDescription(sdpType, sdp);
                                                // The SDP is wrapped with type ANSWER and applied as
                                                // the remote description. The observer receives the
                                                // success or failure callback.
                                                connection.peerConnection.setRemoteDescription(observer, description);
                                            }
                                            break;
                                        }
                                        // timeout, hangup, missed, unavailable, rejected, busy and
                                        // cancelled each end the call through endCall with a fixed
                                        // message. missed and cancelled share the same text.
                                        case -1313911455: {
                                            if (!type.equals("timeout")) break;
                                            manager.endCall("No answer");
                                            break;
                                        }
                                        case -1224574323: {
                                            if (!type.equals("hangup")) break;
                                            manager.endCall("Call ended");
                                            break;
                                        }
                                        case -1073880421: {
                                            if (!type.equals("missed")) break;
                                            manager.endCall("Missed call");
                                            break;
                                        }
                                        case -665462704: {
                                            if (!type.equals("unavailable")) break;
                                            // Example: reason "offline" with peerName "Peer" gives
                                            // "Peer is offline right now". Any other reason, or
                                            // none, gives "User not found".
                                            manager.endCall(Intrinsics.areEqual(json.optString("reason"), "offline") ? value.peerName + " is offline right now" : "User not found");
                                            break;
                                        }
                                        case -608496514: {
                                            if (!type.equals("rejected")) break;
                                            manager.endCall("Declined");
                                            break;
                                        }
                                        case 104075: {
                                            if (!type.equals("ice")) break;
                                            JSONObject candidateJson = json.optJSONObject("candidate");
                                            if (candidateJson != null) {
                                                String sdpMid = candidateJson.optString("sdpMid");
                                                // optInt falls back to 0 when sdpMLineIndex is
                                                // missing.
                                                int sdpMLineIndex = candidateJson.optInt("sdpMLineIndex");
                                                String candidateSdp = candidateJson.optString("candidate");
                                                IceCandidate candidate = new IceCandidate(sdpMid, sdpMLineIndex, candidateSdp);
                                                CallConnection connection = manager.callConnection;
                                                // Queue candidates until the connection and its remote description exist
                                                if (connection == null) {
                                                    manager.pendingCandidates.add(candidate);
                                                } else if (!connection.closed) {
                                                    // There are two queues. The manager's queue holds
                                                    // candidates that arrive before any connection
                                                    // exists. The connection's own queue holds
                                                    // candidates that arrive before its remote
                                                    // description is set.
                                                    if (connection.remoteDescriptionSet) {
                                                        connection.peerConnection.addIceCandidate(candidate);
                                                    } else {
                                                        connection.pendingCandidates.add(candidate);
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        case 3035641: {
                                            if (!type.equals("busy")) break;
                                            manager.endCall("Busy on another call");
                                            break;
                                        }
                                        case 105650780: {
                                            if (!type.equals("offer")) break;
                                            String sdp = json.optString("sdp");
                                            CallConnection connection = manager.callConnection;
                                            // pendingSdp holds a single offer. A second offer that
                                            // arrives before the connection exists overwrites the
                                            // first, so only the latest is kept.
                                            if (connection == null) {
                                                manager.pendingSdp = sdp;
                                            } else {
                                                Intrinsics.checkNotNull(sdp);
                                                manager.sendOffer(connection, sdp);
                                            }
                                            break;
                                        }
                                        case 476588369: {
                                            if (!type.equals("cancelled")) break;
                                            manager.endCall("Missed call");
                                            break;
                                        }
                                        case 1207025586: {
                                            if (!type.equals("ringing")) break;
                                            // ringing only moves a DIALING call to RINGING and
                                            // starts the ring-back tone. Once the call is RINGING,
                                            // further ringing messages are ignored, so startTone
                                            // runs at most once per call here.
                                            if (phase != CallPhase.DIALING) break;
                                            CallState value1 = (CallState) callState.getValue();
                                            if (value1 != null) callState.setValue(CallState.copy(value1, CallPhase.RINGING, false, false, null, null, null, 4031));
                                            ((CallAudioController) appContainer.audio).startTone();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 3: {
                    CallState state = (CallState) input;
                    // A null state (no call) has a null phase and takes the cancel path below.
                    CallPhase phase = state != null ? state.phase : null;
                    CallPhase incoming = CallPhase.INCOMING;
                    AlranixService service = (AlranixService) target;
                    if (phase == incoming) {
                        // statusText stores the id of the call whose notification was posted.
                        // Repeated INCOMING states for the same call therefore post only once.
                        if (!Intrinsics.areEqual(service.statusText, state.id)) {
                            service.statusText = state.id;
                            Person person = new Person();
                            String peerName = state.peerName;
                            person.mName = peerName;
                            person.mIsImportant = true;
                            CallTransport bluetooth = CallTransport.BLUETOOTH;
                            // Any transport other than BLUETOOTH is labelled as a ALRANIX call.
                            String text = state.transport == bluetooth ? "Incoming Bluetooth call" : "Incoming ALRANIX call";
                            // incoming_calls is the channel id. On Android 8 and above, the
                            // notification is shown only if a channel with that id exists.
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "incoming_calls");
                            builder.mNotification.icon = R.drawable.ic_notification;
                            builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(peerName);
                            builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(text);
                            builder.mCategory = "call";
                            builder.mPriority = Notification.PRIORITY_MAX;
                            builder.mVisibility = Notification.VISIBILITY_PUBLIC;
                            // Ongoing, together with auto-cancel off, keeps the notification in
                            // place until cancel(2) below removes it.
                            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
                            builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
                            builder.mContentIntent = CallIntents.create(service, 2, 2);
                            builder.mFullScreenIntent = CallIntents.create(service, 3, 2);
                            builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
                            // Decline is a broadcast to CallActionReceiver with the DECLINE
                            // action, and answer opens CallActivity with the ANSWER action. Their
                            // different request codes keep the two PendingIntents apart.
                            PendingIntent decline = PendingIntent.getBroadcast(service, 12, new Intent(service, CallActionReceiver.class).setAction("com.alranix.app.DECLINE"), 201326592);
                            Intent answerIntent = new Intent(service, CallActivity.class);
                            answerIntent.setAction("com.alranix.app.ANSWER");
                            answerIntent.addFlags(805306368);
                            PendingIntent activity = PendingIntent.getActivity(service, 4, answerIntent, 201326592);
                            Objects.requireNonNull(decline, "declineIntent is required");
                            Objects.requireNonNull(activity, "answerIntent is required");
                            NotificationCompat.CallStyle style = new NotificationCompat.CallStyle();
                            // An empty peer name throws here. The exception leaves emit, and because
                            // statusText already holds this id, later updates for the same call do
                            // not retry.
                            if (TextUtils.isEmpty(peerName)) throw new IllegalArgumentException("person must have a non-empty a name");
                            style.mCallType = 1;
                            style.mPerson = person;
                            style.mAnswerIntent = activity;
                            style.mDeclineIntent = decline;
                            // The style is attached once, and setStyle runs only when the style is not
                            // yet bound to this builder.
                            if (builder.mStyle != style) {
                                builder.mStyle = style;
                                if (style.mBuilder != builder) {
                                    style.mBuilder = builder;
                                    builder.setStyle(style);
                                }
                            }
                            Notification notification = builder.build();
                            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                            // A failure while posting is caught and does not escape emit.
                            try {
                                // This uses the same notification id that cancel uses below, so
                                // leaving INCOMING removes this notification.
                                service.getSystemService(NotificationManager.class).notify(2, notification);
                            } catch (Throwable error) {
                                ResultKt.createFailure(error);
                            }
                        }
                    } else if (service.statusText != null) {
                        service.statusText = null;
                        service.getSystemService(NotificationManager.class).cancel(2);
                    }
                    AlranixService instance = AlranixService.instance;
                    // refreshNotification runs after every state this branch receives, incoming or
                    // not.
                    service.refreshNotification();
                    return kotlin.Unit.INSTANCE;
                }
                case 4: {
                    kotlin.Unit unit = (kotlin.Unit) input;
                    // The Unit input only signals a request. On API 34 and above, handwriting
                    // starts on the manager's view. On older versions the event has no effect.
                    InputMethodManagerImpl inputMethodManager = (InputMethodManagerImpl) target;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        androidx.compose.foundation.text.input.internal.InputMethodManagerApi34.INSTANCE.startStylusHandwriting(inputMethodManager.getImm(), inputMethodManager.view);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 5: {
                    String text = (String) input;
                    SnackbarHostState hostState = (SnackbarHostState) target;
                    hostState.getClass();
                    // Each string becomes one snackbar. The collector does not take the next
                    // string until showSnackbar finishes, so messages are shown one after another.
                    Object result = hostState.showSnackbar(new SnackbarVisuals(1, text, null, false), continuation);
                    // When showSnackbar suspends, that marker is returned so the caller resumes
                    // later. Otherwise kotlin.Unit.INSTANCE is returned.
                    return result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? kotlin.Unit.INSTANCE : result;
                }
                default: {
                    CallState state = (CallState) input;
                    // Null and ENDED states are ignored. A live call opens CallActivity once for
                    // each new id recorded in lastAction.
                    if (state != null) {
                        CallPhase ended = CallPhase.ENDED;
                        if (state.phase != ended) {
                            MainActivity activity = (MainActivity) target;
                            String last = activity.lastAction;
                            String id = state.id;
                            if (!Intrinsics.areEqual(last, id)) {
                                activity.lastAction = id;
                                activity.startActivity(new Intent(activity, CallActivity.class).addFlags(805306368));
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            // Checked exceptions from the branches pass through unwrapped, even though emit
            // declares none.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat the throw as type T, which the call site
        // infers as RuntimeException, so no throws clause is needed. The method never returns
        // normally.
        throw (T) thrown;
    }
}
