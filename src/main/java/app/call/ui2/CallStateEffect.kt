package app.call.ui2

import androidx.compose.runtime.State
import app.call2.CallState
import com.alranix.app.ui.CallActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The call screen's effect, run when a call appears or goes: with no call left, CallActivity closes. */
class CallStateEffect(
    private val activity: CallActivity,
    private val state: State<CallState?>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.value == null) activity.finish()
    }
}
