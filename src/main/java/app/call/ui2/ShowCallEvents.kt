package app.call.ui2

import app.call.CallSignalingHandler
import androidx.compose.material3.SnackbarHostState
import com.alranix.app.AppContainer

/**
 * Suspends while collecting, so run it in its own coroutine.
 */
suspend fun showCallEvents(container: AppContainer, hostState: SnackbarHostState) {
    // Collects call events until the surrounding scope is cancelled.
    container.callManager.pendingEvents.collect(CallSignalingHandler(5, hostState))
}
