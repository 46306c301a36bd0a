// Stand-in for foundation's Column: a Column node holding its children (with the click handlers of its modifier). The
// measure policy that columnMeasurePolicy gives names a hand-emitted layout node Column (see ComposeUiNode).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyClicks
import renderer.Emit

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

private object ColumnScopeInstance : ColumnScope

object ColumnMeasurePolicy

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = Emit("Column", { it.applyClicks(modifier) }) { ColumnScopeInstance.content() }

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int) =
    ColumnMeasurePolicy
