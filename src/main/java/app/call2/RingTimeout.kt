/*
 * Waits 45 seconds, then sends control code 6 on the channel and ends the call as "No answer" if
 * the same call is still RINGING.
 */
package app.call2

import app.nearby.SecureChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RingTimeout(
    private val manager: CallManager,
    private val callId: String,
    private val channel: SecureChannel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(45_000)
        // Both checks read the state again after the wait, so an answered or replaced call is left
        // alone.
        if (manager.callState.value?.id == callId) {
            if (manager.callState.value?.phase == CallPhase.RINGING) {
                channel.sendControl(6)
                manager.endCall("No answer")
            }
        }
    }
}
