// Stand-in for material3's single-choice segmented button row: a Row whose receiver is the scope the segments are
// added in (the class is material.SegmentedButtonRowScope; see material.SegmentedButtons for the segments).
package androidx.compose.material3

import androidx.compose.ui.applyClicks
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import material.SegmentedButtonRowScope
import renderer.Emit

typealias SingleChoiceSegmentedButtonRowScope = SegmentedButtonRowScope

private object SegmentedButtonRowScopeInstance : SegmentedButtonRowScope

@Composable
fun SingleChoiceSegmentedButtonRow(
    modifier: Modifier = Modifier,
    space: Dp = Dp(1f),
    content: @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit,
) = Emit("Row", { it.applyClicks(modifier) }) { SegmentedButtonRowScopeInstance.content() }
