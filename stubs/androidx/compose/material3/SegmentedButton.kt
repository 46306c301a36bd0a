// Stand-in for material3's single-choice segmented button row: a Row whose receiver is the scope the segments are
// added in (see material.SegmentedButtons for the segments). SegmentedButtonDefaults.itemShape(index) is the shape of
// the index-th of two segments (the compiler fixed the count). Shapes are not drawn.
package androidx.compose.material3

import androidx.compose.ui.applyClicks
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import renderer.Emit

interface SingleChoiceSegmentedButtonRowScope : RowScope

private object SegmentedButtonRowScopeInstance : SingleChoiceSegmentedButtonRowScope

class SegmentedItemShape(val index: Int, val count: Int) : androidx.compose.ui.graphics.Shape

object SegmentedButtonDefaults {
    @JvmStatic fun itemShape(index: Int, composer: Composer) = SegmentedItemShape(index, 2)
}

@Composable
fun SingleChoiceSegmentedButtonRow(
    modifier: Modifier = Modifier,
    space: Dp = Dp(1f),
    content: @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit,
) = Emit("Row", { it.applyClicks(modifier) }) { SegmentedButtonRowScopeInstance.content() }
