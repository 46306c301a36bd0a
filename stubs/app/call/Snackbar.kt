// Stand-in for material3's snackbar classes under their obfuscated names: T2 is SnackbarHostState (a = showSnackbar;
// also called NetworkRequest), R2 the SnackbarVisuals (duration 1 Short, 2 Long, 3 Indefinite, as R8 numbers the enum;
// message; action label; dismiss action) and Q2 the SnackbarData that SnackbarHost shows.
package app.call

import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

typealias NetworkRequest = T2

class R2(val duration: Int, val message: String, val actionLabel: String?, val withDismissAction: Boolean)

class Q2(val visuals: R2)

class T2 {
    private val mutex = Mutex()

    /** The snackbar shown now, if any. */
    var currentSnackbarData by mutableStateOf<Q2?>(null)
        private set

    /** showSnackbar: waits for the snackbars before it, then shows [visuals] for its duration. */
    suspend fun a(visuals: R2): Any = mutex.withLock {
        currentSnackbarData = Q2(visuals)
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
