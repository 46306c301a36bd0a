/*
 * A suspend lambda that runs connectPeerForEntity for the stored call's ID and discards its return
 * value.
 */
package app.call2

import kotlinx.coroutines.CoroutineScope

class CallStateUpdater(
    private val manager: CallManager,
    private val call: CallState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.connectPeerForEntity(call.id)
    }
}
