// Stand-in for foundation's layouts: Box emits a node of that kind holding its children (with the click handlers of
// its modifier); Column, Row and Spacer are in their own files. Arrangements, alignments and padding values are accepted
// and not recorded.
package androidx.compose.foundation.layout

import androidx.compose.ui.applyClicks
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import renderer.Emit

interface BoxScope

private object BoxScopeInstance : BoxScope

object Arrangement {
    interface Horizontal

    interface Vertical

    interface HorizontalOrVertical : Horizontal, Vertical

    private class Spacing : HorizontalOrVertical

    val Start: Horizontal = Spacing()
    val Top: Vertical = Spacing()
    val SpaceEvenly: HorizontalOrVertical = Spacing()
}

class PaddingValues internal constructor()

fun PaddingValues(all: Dp = 0.dp): PaddingValues = PaddingValues()

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = Emit("Box", { it.applyClicks(modifier) }) { BoxScopeInstance.content() }

@Composable
fun Box(modifier: Modifier) = Emit("Box", { it.applyClicks(modifier) }) {}
