package presence

import com.alranix.app.AppContainer
import com.alranix.app.service.AlranixService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge

/** Keeps the service's notification in step with the socket's state and Nearby's. */
class PresenceCollector(
    private val container: AppContainer,
    private val service: AlranixService,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        merge(container.socket.readonlyState, container.nearby.adapterState).collect { service.refreshNotification() }
    }
}
