// Stand-in for foundation's Row: a Row node holding its children (with the click handlers of its modifier). The measure
// policy that rowMeasurePolicy gives names a hand-emitted layout node Row (see ComposeUiNode).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyClicks
import renderer.Emit

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

object RowScopeInstance : RowScope

object RowMeasurePolicy

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = Emit("Row", { it.applyClicks(modifier) }) { RowScopeInstance.content() }

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int) =
    RowMeasurePolicy
