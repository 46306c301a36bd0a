package screens

import app.call.CallSignalingHandler
import com.alranix.app.AppContainer
import com.alranix.app.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens the call screen once for each new call (CallSignalingHandler 6). */
class MainActivityCollector(
    continuation: Continuation<*>?,
    private val container: AppContainer,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.callManager.callState.collect(CallSignalingHandler(6, activity))
    }
}
