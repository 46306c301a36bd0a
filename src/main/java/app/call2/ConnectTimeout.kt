/*
 * Waits 30 seconds, then hangs up and ends the call if it is still stuck connecting.
 */
package app.call2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ConnectTimeout(
    private val manager: CallManager,
    private val callId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(30_000)
        val current = manager.callState.value
        // A different ID or phase means the call connected, ended or was replaced during the wait,
        // so nothing happens.
        if (current != null && current.id == callId && current.phase == CallPhase.CONNECTING) {
            manager.sendSignal("hangup")
            manager.endCall("Couldn't connect the call")
        }
    }
}
