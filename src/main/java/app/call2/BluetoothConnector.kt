package app.call2

import android.util.Log
import app.nearby.NearbyPeer
import app.nearby.SecureChannel
import app.util.runInBackground
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class BluetoothConnector(
    private val manager: CallManager,
    private val callId: String,
    private val peer: NearbyPeer
) : suspend (CoroutineScope) -> Unit {
    /**
     * The channel is opened on the IO dispatcher, and the call state is checked again once it
     * returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val channel: SecureChannel = try {
            withContext(Dispatchers.IO) { manager.openBluetoothChannel(peer) }
        } catch (e: IOException) {
            Log.w("CallManager", "bluetooth connect failed", e)
            // A failed connect ends the call only if the slot still holds this call.
            if (manager.callState.value?.id == callId) {
                manager.endCall("Couldn't reach " + peer.name + " over Bluetooth")
            }
            return
        }

        // The state may have changed during the connect, so it is read fresh here.
        val current = manager.callState.value
        if (current != null && current.id == callId && current.phase != CallPhase.ENDED) {
            manager.bluetoothChannel = channel
            // The reader starts before the first frame is sent.
            runInBackground("bt-reader") {
                channel.readLoop { manager.onBluetoothFrame(channel, it) }
            }
            channel.sendFrame(2, SecureChannel.EMPTY_PAYLOAD)
            val state = manager.callState
            val value = state.value
            // If the slot was cleared meanwhile, the phase is left unchanged.
            if (value != null) {
                state.value = value.copy(phase = CallPhase.RINGING, peerName = channel.peerName)
            }
            manager.services.tones.startRingback()
            // The ring timer is tied to this call id and channel, and its job is kept on the
            // manager.
            manager.ringTimeoutJob = manager.scope.launch(block = RingTimeout(manager, callId, channel))
            return
        }
        // The call was ended or replaced while connecting.
        channel.close()
    }
}
