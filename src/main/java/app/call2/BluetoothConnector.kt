/*
 * Opens a Bluetooth channel to the peer on the IO dispatcher. If the same call is still live and
 * not ENDED, it makes that channel the call session, starts a background reader, sends an opening
 * message, moves the call to RINGING, plays a tone and starts a 45-second RingTimeout. If
 * connecting fails, it ends the call with a reason. If the call ended or was replaced while
 * connecting, it closes the new channel.
 */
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
    override suspend fun invoke(scope: CoroutineScope) {
        val channel: SecureChannel = try {
            withContext(Dispatchers.IO) { manager.openBluetoothChannel(peer) }
        } catch (e: IOException) {
            Log.w("CallManager", "bluetooth connect failed", e)
            // Checking the ID stops a late failure from ending a newer call that replaced this
            // one.
            if (manager.callState.value?.id == callId) {
                manager.endCall("Couldn't reach " + peer.username + " over Bluetooth")
            }
            return
        }

        val current = manager.callState.value
        if (current != null && current.id == callId && current.phase != CallPhase.ENDED) {
            manager.callSession = channel
            runInBackground("bt-reader") {
                app.nearby.DispatchTask(channel, 0, ui.input.Transport(manager, channel)).invoke()
            }
            channel.sendAsync(2, SecureChannel.EMPTY)
            val state = manager.callState
            val value = state.value
            if (value != null) {
                // Copies every field except the send context, phase and channel ID, which come
                // from the new channel.
                state.value = CallState(value.id, channel.sendContext, value.peerAlranixId, value.peerUserId, value.transport, value.direction, CallPhase.RINGING, value.muted, value.speaker, value.activeSince, channel.channelId, value.endReason)
            }
            manager.appContainer.audio.startTone()
            manager.ringingJob = manager.scope.launch(block = RingTimeout(manager, callId, channel))
            return
        }
        // The call was ended or replaced while connecting.
        channel.close()
    }
}
