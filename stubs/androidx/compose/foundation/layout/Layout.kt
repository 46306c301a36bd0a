// Stand-in for foundation's layouts: Column, Row and Box emit a node of that kind holding their children (with the
// click handlers of their modifier), Spacer an empty Spacer node. Arrangements and alignments are accepted and not
// recorded.
package androidx.compose.foundation.layout

import androidx.compose.ui.applyClicks
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import renderer.Emit

typealias RowScope = layout.ButtonScope

typealias PaddingValues = r.N_2

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

interface BoxScope

private object ColumnScopeInstance : ColumnScope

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

fun PaddingValues(all: Dp = 0.dp): PaddingValues = r.N_2()

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = Emit("Column", { it.applyClicks(modifier) }) { ColumnScopeInstance.content() }

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = Emit("Row", { it.applyClicks(modifier) }) { r.W_2.content() }

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = Emit("Box", { it.applyClicks(modifier) }) { BoxScopeInstance.content() }

@Composable
fun Box(modifier: Modifier) = Emit("Box", { it.applyClicks(modifier) }) {}

@Composable
fun Spacer(modifier: Modifier) = Emit("Spacer", {}) {}
