package presence

import com.alranix.app.AppContainer
import com.alranix.app.service.AlranixService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs Nearby while offline calling is on, also after a restart, and stops it when it is switched off. */
class ProximityCollector(
    private val container: AppContainer,
    service: AlranixService,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.settings.enabled.collect { on -> if (on) container.nearby.start() else container.nearby.stop() }
    }
}
