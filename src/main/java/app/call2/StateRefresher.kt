/*
 * Gets the peer connection for the stored call's ID and creates an offer on it through a
 * SignalingHandler. If the peer is null, it stops.
 */
package app.call2

import kotlinx.coroutines.CoroutineScope

class StateRefresher(
    private val manager: CallManager,
    private val call: CallState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val peer = manager.connectPeerForEntity(call.id) ?: return
        peer.createOffer(SignalingHandler(manager, 2), false)
    }
}
