// Stand-in for material3's snackbars under their real names (the host state is app.call.T2): SnackbarHost shows the
// current snackbar as a Snackbar node with its message.
package androidx.compose.material3

import androidx.compose.ui.applyClicks
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import renderer.Emit

typealias SnackbarHostState = app.call.T2

typealias SnackbarData = app.call.Q2

enum class SnackbarResult { Dismissed }

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }) {
    hostState.currentSnackbarData?.let { snackbar(it) }
}

@Composable
fun Snackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) = Emit("Snackbar", {
    it.applyClicks(modifier)
    it.text = snackbarData.visuals.message
}) {}
