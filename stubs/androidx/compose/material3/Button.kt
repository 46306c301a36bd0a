// Stand-in for material3's buttons: Button and TextButton emit a Button node, IconButton an IconButton node, each with
// onClick (kept only while enabled) and its content inside (a button's label is its Text or Icon child).
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.applyClicks
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import renderer.Emit

/**
 * Shape, colours, elevation, border, content padding and interaction source are ignored here,
 * while material3's Button draws and lays itself out with them.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = ButtonNode("Button", onClick, modifier, enabled) { RowScopeInstance.content() }

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = Button(onClick, modifier, enabled, content = content)

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
    content: @Composable () -> Unit,
) = ButtonNode("IconButton", onClick, modifier, enabled, content)

@Composable
private fun ButtonNode(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable () -> Unit) =
    Emit(kind, {
        it.applyClicks(modifier)
        it.enabled = enabled
        it.onClick = if (enabled) onClick else null
    }, content)
