package presence

import app.call.CallSignalingHandler
import com.alranix.app.AppContainer
import com.alranix.app.service.AlranixService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Follows the call for the service: the incoming-call notification and the ongoing one (CallSignalingHandler 3). */
class CallStateCollector(
    private val container: AppContainer,
    private val service: AlranixService,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.callManager.callState.collect(CallSignalingHandler(3, service))
    }
}
