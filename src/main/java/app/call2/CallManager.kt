/*
 * Runs one call at a time, either over the internet socket with WebRTC or over a Bluetooth secure
 * channel, with callState as the single shared state that the UI observes. placeInternetCall,
 * placeBluetoothCall and acceptCall move the state forward, and timers in connectJob end calls
 * stuck in DIALING or CONNECTING. endCall tears down the peer connection, the Bluetooth channel,
 * the ringing and the audio route, logs a call record and marks the state ENDED. It then clears
 * the state to null three seconds later unless a newer call has replaced it. ICE candidates and an
 * offer SDP that arrive early are parked in pendingCandidates and pendingSdp until
 * connectPeerForEntity builds the connection.
 */
package app.call2

import android.media.AudioManager
import android.os.Build
import com.alranix.app.data.AppDatabase
import com.alranix.app.service.AlranixService
import com.alranix.app.AppContainer
import java.util.UUID
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import model.Contact
import model.ContactRecord
import app.nearby.AudioChannel
import app.nearby.AudioLoop
import app.nearby.NearbyPeer
import app.nearby.SecureChannel
import app.socket.ConnectionState
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import app.call2.CallTransport as Transport

class CallManager(@JvmField val appContainer: AppContainer) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the timers and collectors
     * launched beside it. Main.immediate runs state changes on the main thread.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // Call session (the signaling state machine)
    @JvmField val callState = MutableStateFlow<CallState?>(null)
    /**
     * Read-only view for observers; every write goes through callState.
     */
    val callStateMutable = callState.asStateFlow()
    @JvmField var connectJob: Job? = null
    @JvmField var ringingJob: Job? = null
    @JvmField var reconnectJob: Job? = null
    /**
     * Cleared by resetState before each outgoing call.
     */
    @JvmField var iceRestarted = false

    // One-shot events (toasts shown by the UI).
    private val messages = MutableSharedFlow<String>(extraBufferCapacity = 8)
    /**
     * The 8 extra slots let tryEmit succeed without suspending while the UI is slow to collect.
     * With no collector, messages are simply lost.
     */
    val pendingEvents = messages.asSharedFlow()

    // ICE candidates that arrive before the peer connection exists.
    @JvmField val pendingCandidates = ArrayList<IceCandidate>()

    /**
     * Set only by connectPeerForEntity and cleared by endCall, so a non-null value belongs to the
     * current call.
     */
    @JvmField var callConnection: CallConnection? = null
    /**
     * Started only by placeInternetCall. Incoming calls have no job here, so connectPeerForEntity
     * fetches servers itself.
     */
    @JvmField var iceJob: Deferred<List<PeerConnection.IceServer>>? = null
    /**
     * An offer that arrives before the peer connection exists waits here and is applied as soon as
     * the connection is built.
     */
    @JvmField var pendingSdp: String? = null

    /**
     * Set by acceptCall. endCall uses it to log an incoming call as answered, and the socket
     * collector uses it to resend "accept".
     */
    @JvmField var accepted = false
    private var wasConnected = false

    @JvmField var callSession: SecureChannel? = null
    @JvmField var bluetoothAudio: AudioChannel? = null

    /**
     * Set only by declineIncomingCall, so endCall can log "declined" instead of "missed".
     */
    private var declined = false

    // Invoked with the caller's name when an incoming call ends unanswered.
    @JvmField var onMissedCall: ((String) -> Unit)? = null

    init {
        scope.launch(block = ConnectionWatcher(this))
        // A StateFlow collector sees the current value first, then every change. Whenever the
        // socket comes back ONLINE while an accepted incoming internet call is still CONNECTING,
        // "accept" is sent again, so an accept lost during a disconnect is retried.
        scope.launch {
            appContainer.socket.readonlyState.collect { connection ->
                if (connection != ConnectionState.ONLINE) return@collect
                val state = callState.value ?: return@collect

                if (state.transport != Transport.INTERNET) return@collect
                if (state.direction == CallDirection.INCOMING && accepted && state.phase == CallPhase.CONNECTING) {
                    sendSignal("accept")
                }
            }
        }

        // An incoming Bluetooth call is only taken when no call is running. Otherwise it is
        // refused as busy.
        appContainer.nearby.connection = SignalingHandler(this, 0)
    }

    // Creates the peer connection for the given call once ICE servers are known.
    suspend fun connectPeerForEntity(callId: String): CallConnection? {
        // Waits on the servers prefetched while dialing, or fetches them now, which can take up to
        // six seconds.
        val servers = iceJob?.await() ?: fetchIceServers()
        // The call may have ended or been replaced during the wait. Returning null then means no
        // connection is built for a stale id.
        if (callState.value?.id != callId) return null
        if (callState.value?.phase == CallPhase.ENDED) return null

        val factory: PeerConnectionFactory = appContainer.webRtc.factory.value as PeerConnectionFactory
        val connection = CallConnection(factory, servers, SignalingHandler(this, 1))
        this.callConnection = connection

        // Applies a mute toggled during setup before any audio flows.
        val muted = callState.value?.muted == true
        if (!connection.closed) {
            connection.audioTrack.setEnabled(!muted)
        }
        // Early candidates go straight to the peer connection if its remote description is set.
        // Otherwise they move into the connection's own queue, and the manager's list is then
        // emptied.
        for (candidate in pendingCandidates) {
            if (connection.closed) continue
            if (connection.remoteDescriptionSet) {
                connection.peerConnection.addIceCandidate(candidate)
            } else {
                connection.pendingCandidates.add(candidate)
            }
        }
        pendingCandidates.clear()
        pendingSdp?.let { sendOffer(connection, it) }
        pendingSdp = null
        return connection
    }

    /**
     * Does nothing without a call. Otherwise it sends {"type": type, "callId": current id}.
     */
    fun sendSignal(type: String) {
        val state = callState.value ?: return
        appContainer.socket.send(JSONObject().put("type", type).put("callId", state.id))
    }

    // callee accepts
    fun acceptCall() {
        val state = callState.value ?: return
        // Accepting is only valid while ringing, so a repeated tap is a no-op.
        if (state.phase != CallPhase.INCOMING) return

        accepted = true

        // stop ringing
        val audio = appContainer.audio
        audio.ringtone?.stop()
        audio.ringtone = null
        audio.vibrator?.cancel()

        val service = AlranixService.instance
        // The service's flag and notification change only when the flag actually flips. The same
        // pattern appears when placing calls, and is reversed in endCall.
        if (service != null && !service.audioPermitted) {
            service.audioPermitted = true
            service.refreshNotification()
        }
        appContainer.audio.startAudio()

        when (state.transport) {
            Transport.INTERNET -> {
                val current = callState.value
                if (current != null) {
                    callState.value = CallState.copy(current, CallPhase.CONNECTING, false, false, null, null, null, 4031)
                }

                sendSignal("accept")

                val id = state.id
                // 12-second watchdog. The id and phase checks keep it from ending a later call, or
                // one that has already reached ACTIVE.
                connectJob?.cancel()
                connectJob = scope.launch {
                    delay(12_000)
                    val latest = callState.value
                    if (latest?.id == id && latest.phase == CallPhase.CONNECTING) {
                        endCall("Couldn't connect")
                    }
                }
                // Launched separately, so accepting does not wait for ICE servers.
                scope.launch { connectPeerForEntity(state.id) }
            }
            Transport.BLUETOOTH -> {
                val channel = callSession
                // A Bluetooth call can't be accepted without its channel, so the call is ended
                // instead.
                if (channel == null) {
                    endCall("Call ended")
                    return
                }

                // Replies on the channel with control 3 and an empty payload, starts the audio
                // threads, and moves straight to ACTIVE with the current time.
                channel.sendAsync(3, SecureChannel.EMPTY)
                startBluetoothAudio(channel)

                val current = callState.value
                if (current != null) {
                    callState.value = CallState.copy(
                        current, CallPhase.ACTIVE, false, false,
                        System.currentTimeMillis(), null, null, 3519,
                    )
                }
            }
        }
    }

    // Applies the caller's offer; the answer is sent back over the socket.
    fun sendOffer(connection: CallConnection, sdp: String) {
        val onAnswer: (String) -> Unit = { answer ->
            val state = callState.value
            if (state != null) {
                appContainer.socket.send(
                    JSONObject().put("type", "answer").put("callId", state.id).put("sdp", answer),
                )
            }
        }
        // The offer is applied as the remote description, and SdpObserver receives the outcome
        // with the same handler kind that connectPeerForEntity uses.
        val observer = SdpObserver(connection, SignalingHandler(this, 1), 1)
        connection.peerConnection.setRemoteDescription(
            observer,
            SessionDescription(SessionDescription.Type.OFFER, sdp),
        )
    }

    fun placeBluetoothCall(peer: NearbyPeer) {
        // Refuses while another call runs. An ENDED call is cleared here.
        if (!call2IsIdle()) return

        // A fresh random id ties the timers and callbacks to this call only.
        val id = UUID.randomUUID().toString()

        val call = CallState(
            id,
            peer.username,
            peer.alranixId,
            null,
            Transport.BLUETOOTH,
            CallDirection.OUTGOING,
            CallPhase.DIALING, null, 0,
        )

        // Flags and queues from the previous call are cleared before the new state is published,
        // so nothing leaks into it.
        resetState()
        callState.value = call
        val service = AlranixService.instance
        if (service != null && !service.audioPermitted) {
            service.audioPermitted = true
            service.refreshNotification()
        }
        appContainer.audio.startAudio()

        // The connect and handshake run in scope with this call's id and peer.
        scope.launch(block = BluetoothConnector(this, id, peer))
    }

    fun placeInternetCall(contact: Contact) {
        if (!call2IsIdle()) return

        // Internet calls need the socket online. Otherwise the user is told to go online or use
        // Nearby, and no state is created.
        if (appContainer.socket.readonlyState.value != ConnectionState.ONLINE) {
            messages.tryEmit("You're offline. Connect to the internet, or use Nearby for Bluetooth calls.")
            return
        }

        val id = UUID.randomUUID().toString()

        val call = CallState(
            id,
            contact.name,
            contact.alranixId,
            contact.id,
            Transport.INTERNET,
            CallDirection.OUTGOING,
            CallPhase.DIALING, null, 0,
        )

        resetState()
        callState.value = call

        val service = AlranixService.instance
        if (service != null && !service.audioPermitted) {
            service.audioPermitted = true
            service.refreshNotification()
        }

        // Start fetching ICE servers while the callee is ringing.
        iceJob = scope.async { fetchIceServers() }
        appContainer.audio.startAudio()

        // Asks the server to ring the contact with their id under "to".
        appContainer.socket.send(
            JSONObject()
                .put("type", "call")
                .put("callId", id)
                .put("to", contact.id),
        )

        // 30-second no-answer timer. It ends the call only if the same id is still DIALING.
        connectJob = scope.launch {
            delay(30_000)
            val current = callState.value
            if (current?.id == id && current.phase == CallPhase.DIALING) {
                endCall("No answer")
            }
        }
    }

    // Returns false (and tells the user) while another call is running; clears a finished one.
    private fun call2IsIdle(): Boolean {
        val current = callState.value
        // Any phase other than ENDED counts as busy. An ENDED call is dropped right away instead
        // of waiting for endCall's three-second cleanup.
        if (current != null && current.phase != CallPhase.ENDED) {
            messages.tryEmit("You're already in a call")
            return false
        }
        if (current != null) callState.value = null

        return true
    }

    // Falls back to a public STUN server when no servers arrive in time.
    suspend fun fetchIceServers(): List<PeerConnection.IceServer> =
        withTimeoutOrNull(6_000) {
            // Returns the server's list unless the request takes longer than six seconds or yields
            // null, in which case the fallback list holds one STUN server.
            appContainer.api.fetchIceServers()
        } ?: listOf(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer())

    // Tears down everything that belongs to the current call and logs it.
    fun endCall(reason: String) {
        // Idempotent: with no call, or a call that is already ENDED, nothing is torn down or
        // logged twice.
        val state = callState.value ?: return
        if (state.phase == CallPhase.ENDED) return

        connectJob?.cancel()
        ringingJob?.cancel()

        val connection = callConnection
        if (connection != null && !connection.closed) {
            // Marks the connection closed before disposing it, so code that checks closed stops
            // using it. runCatching keeps a failing dispose from stopping the rest of the
            // teardown.
            connection.closed = true
            connection.pendingCandidates.clear()
            runCatching { connection.peerConnection.dispose() }
            runCatching { connection.audioSource.dispose() }
        }
        callConnection = null
        pendingSdp = null
        pendingCandidates.clear()
        iceJob?.cancel()

        bluetoothAudio?.running = false
        bluetoothAudio = null
        val channel = callSession
        // The peer is told with control 6 only while the channel is still open.
        if (channel != null && !channel.closed) {
            channel.sendControl(6)
        }
        callSession = null

        // stop ringing
        val ringing = appContainer.audio
        ringing.ringtone?.stop()
        ringing.ringtone = null
        ringing.vibrator?.cancel()
        ringing.stopTone()

        // release the call audio route
        val audio = appContainer.audio
        // The audio route is restored only if startAudio took it. From Android S the communication
        // device is cleared; before that, the speakerphone is turned off.
        if (audio.started) {
            audio.started = false
            audio.speakerOn = false
            val audioManager = audio.audioManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                audioManager.clearCommunicationDevice()
            } else {
                audioManager.isSpeakerphoneOn = false
            }
            audioManager.mode = AudioManager.MODE_NORMAL
            audio.focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            audio.focusRequest = null
            audio.updateProximityLock()
        }

        val service = AlranixService.instance
        if (service != null && service.audioPermitted) {
            service.audioPermitted = false
            service.refreshNotification()
        }

        // Checked in order. Outgoing wins, then answered, then declined. Example: an incoming call
        // that the caller abandons while it rings becomes "missed" and fires onMissedCall.
        val result = when {
            state.direction == CallDirection.OUTGOING -> "outgoing"
            accepted -> "incoming"
            declined -> "declined"
            else -> "missed"
        }
        // Whole seconds since activeSince, or 0 if the call never got one.
        val duration = state.activeSince?.let {
            (System.currentTimeMillis() - it) / 1000
        } ?: 0L

        // The start time is rebuilt from the duration. A 65-second call ending at T is logged as
        // starting at T minus 65 000 ms.
        val record = ContactRecord(
            0L,
            state.peerName,
            state.peerUserId,
            state.peerAlranixId,
            result,
            state.transport.name,
            System.currentTimeMillis() - 1000 * duration,
            duration,
        )
        val database: AppDatabase = appContainer.database()
        // The database insert runs on the IO dispatcher, off the main thread.
        scope.launch(Dispatchers.IO) {
            database.callDao().insert(record)
        }

        if (result == "missed") {
            onMissedCall?.invoke(state.peerName)
        }

        // ENDED carries the reason for the UI. The delayed clear checks the id, so it never wipes
        // a call placed within those three seconds.
        callState.value = CallState.copy(state, CallPhase.ENDED, false, false, null, null, reason, 1792)
        scope.launch {
            delay(3_000)
            if (callState.value?.id == state.id) callState.value = null
        }
    }

    fun hangUp() {
        val state = callState.value ?: return
        if (state.phase == CallPhase.ENDED) return
        // Hanging up a ringing call is routed to decline, so it is logged as "declined" rather
        // than "missed".
        if (state.phase == CallPhase.INCOMING) {
            declineIncomingCall()
            return
        }

        when (state.transport) {
            Transport.INTERNET -> sendSignal("hangup")
            // Tells the peer before local teardown.
            Transport.BLUETOOTH -> callSession?.sendControl(6)
        }
        endCall("Call ended")
    }

    fun declineIncomingCall() {
        val state = callState.value ?: return

        // On any phase but INCOMING, this falls back to hangUp. That cannot loop, because hangUp
        // only calls back here while INCOMING.
        if (state.phase != CallPhase.INCOMING) {
            hangUp()
            return
        }

        declined = true

        when (state.transport) {
            Transport.INTERNET -> sendSignal("reject")
            // Control 4 refuses the Bluetooth call; control 6 is what hangUp sends.
            Transport.BLUETOOTH -> callSession?.sendControl(4)
        }
        endCall("Declined")
    }

    /**
     * Called before each outgoing call is published. It leaves callConnection, callSession and
     * iceJob to endCall.
     */
    fun resetState() {
        accepted = false
        declined = false
        wasConnected = false
        iceRestarted = false
        pendingSdp = null

        pendingCandidates.clear()
        connectJob?.cancel()
        ringingJob?.cancel()
    }

    fun startBluetoothAudio(channel: SecureChannel) {
        // Stops the loops of any earlier channel before a new one replaces it.
        bluetoothAudio?.running = false

        val audio = AudioChannel(NotificationHandler(0, channel))
        // Carries the current mute into the new channel.
        audio.paused = callState.value?.muted == true

        if (!audio.running) {
            audio.running = true
            // Two threads share the channel, one AudioLoop in mode 0 and one in mode 1. endCall,
            // or a later call of this method, sets running false on the channel.
            thread(name = "bt-mic") { AudioLoop(audio, 0).invoke() }
            thread(name = "bt-speaker") { AudioLoop(audio, 1).invoke() }
        }

        bluetoothAudio = audio
    }

    fun toggleMute() {
        // Flips mute in the state, then applies it to whichever transport is live. Either target
        // may be null.
        val s = callState.value ?: return
        val m = !s.muted
        callState.value = CallState.copy(s, s.phase, m, false, null, null, null, 3904)
        callConnection?.audioTrack?.setEnabled(!m)
        bluetoothAudio?.paused = m
    }

    fun toggleSpeaker() {
        // Flips the speaker flag, then reroutes audio and updates the proximity lock for the new
        // route.
        val s = callState.value ?: return
        val v = !s.speaker
        callState.value = CallState.copy(s, s.phase, false, v, null, null, null, 3776)
        appContainer.audio.speakerOn = v
        appContainer.audio.applyAudioRoute()
        appContainer.audio.updateProximityLock()
    }

    // Blocking: runs the L2CAP connect and the handshake on the calling thread.
    fun openBluetoothChannel(peer: NearbyPeer) = L2capConnector(this, peer, null).invokeSuspend(Unit) as SecureChannel
}
