package app.call2

import kotlinx.coroutines.CoroutineScope

/**
 * Each signaling event is handed to onSignal one at a time, in arrival order.
 */
class ConnectionWatcher(private val manager: CallManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The event stream is a shared flow, so this never returns normally.
        manager.appContainer.socket.eventsFlow.collect(app.call.CallSignalingHandler(2, manager))
    }
}
