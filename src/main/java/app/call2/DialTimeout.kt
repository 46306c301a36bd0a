/*
 * Waits 60 seconds, then sends a hangup and ends the call as "No answer" if the same call is still
 * unanswered.
 */
package app.call2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DialTimeout(
    private val manager: CallManager,
    private val callId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(60_000)
        val current = manager.callState.value
        if (current != null && current.id == callId) {
            val phase = current.phase
            // Only DIALING and RINGING count as unanswered; a call in any other phase is left
            // alone.
            if (phase == CallPhase.DIALING || phase == CallPhase.RINGING) {
                manager.sendSignal("hangup")
                manager.endCall("No answer")
            }
        }
    }
}
