// Stand-in for material3's NavigationBar: a Row of Tab nodes, each with selected, onClick (kept only while enabled),
// its icon and its label.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.applyClicks
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import renderer.Emit

@Composable
fun NavigationBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
    Emit("Row", { it.applyClicks(modifier) }) { RowScopeInstance.content() }

@Composable
fun RowScope.NavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
) = Emit("Tab", {
    it.applyClicks(modifier)
    it.selected = selected
    it.enabled = enabled
    it.onClick = if (enabled) onClick else null
}) {
    icon()
    label?.invoke()
}
