// Stand-in for material3's DropdownMenu: while expanded, a Column of MenuItem nodes, each with onClick (kept only
// while enabled) and its icons and text inside.
package androidx.compose.material3

import androidx.compose.ui.applyClicks
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import renderer.Emit

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (expanded) Column(modifier, content = content)
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
) = Emit("MenuItem", {
    it.applyClicks(modifier)
    it.enabled = enabled
    it.onClick = if (enabled) onClick else null
}) {
    leadingIcon?.invoke()
    text()
    trailingIcon?.invoke()
}
