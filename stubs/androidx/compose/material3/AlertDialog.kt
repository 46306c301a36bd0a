// Stand-in for material3's AlertDialog: a Dialog node holding its icon, title, text and buttons.
package androidx.compose.material3

import androidx.compose.ui.applyClicks
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import renderer.Emit

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) = Emit("Dialog", { it.applyClicks(modifier) }) {
    icon?.invoke()
    title?.invoke()
    text?.invoke()
    confirmButton()
    dismissButton?.invoke()
}
