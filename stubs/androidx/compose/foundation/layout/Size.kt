// Stand-in for foundation's size modifiers: layout is not recorded, so they leave the chain as it is. The forms that take
// sizes as floats are the ones the Java code calls; FillWholeMaxWidth is the element of fillMaxWidth().
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class FillElement : Modifier

@JvmField val FillWholeMaxWidth = FillElement()

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this

fun Modifier.size(size: Dp): Modifier = this

fun Modifier.width(width: Dp): Modifier = this

fun Modifier.height(height: Dp): Modifier = this

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
