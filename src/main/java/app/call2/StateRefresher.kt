package app.call2

import kotlinx.coroutines.CoroutineScope

class StateRefresher(
    private val manager: CallManager,
    private val call: Call
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If no peer is prepared for this call, no offer is created.
        val peer = manager.preparePeer(call.id) ?: return
        peer.createOffer(PeerCallback(manager, 2), false)
    }
}
