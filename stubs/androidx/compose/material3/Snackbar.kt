// Stand-in for material3's snackbars: SnackbarHostState shows one snackbar at a time (its visuals: duration 1 Short,
// 2 Long, 3 Indefinite, as the compiler numbers the enum; message; action label; dismiss action), and SnackbarHost
// shows the current snackbar as a Snackbar node with its message.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyClicks
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import renderer.Emit

class SnackbarVisuals(val duration: Int, val message: String, val actionLabel: String?, val withDismissAction: Boolean)

class SnackbarData(val visuals: SnackbarVisuals)

enum class SnackbarResult { Dismissed }

class SnackbarHostState {
    private val mutex = Mutex()

    /** The snackbar shown now, if any. */
    var currentSnackbarData by mutableStateOf<SnackbarData?>(null)
        private set

    /** Waits for the snackbars before it, then shows [visuals] for its duration. */
    suspend fun showSnackbar(visuals: SnackbarVisuals): Any = mutex.withLock {
        currentSnackbarData = SnackbarData(visuals)
        try {
            when (visuals.duration) {
                1 -> delay(4_000)
                2 -> delay(10_000)
                else -> awaitCancellation()
            }
            SnackbarResult.Dismissed
        } finally {
            currentSnackbarData = null
        }
    }
}

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }) {
    hostState.currentSnackbarData?.let { snackbar(it) }
}

@Composable
fun Snackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) = Emit("Snackbar", {
    it.applyClicks(modifier)
    it.text = snackbarData.visuals.message
}) {}
