package app.call2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class EndedCallReset(
    private val manager: CallManager,
    private val call: CallState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The ended call stays in the slot for 1.8 seconds before it can be cleared.
        delay(1_800)
        // Only clear the slot if it still holds this call and that call has ended.
        val currentVal = manager.callState.value
        if (currentVal?.id == call.id) {
            val state = manager.callState
            if (state.value?.phase == CallPhase.ENDED) {
                state.value = null
            }
        }
    }
}
