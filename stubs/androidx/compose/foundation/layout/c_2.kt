// Stand-in for foundation's size modifiers under their obfuscated names: h size, c height, l Modifier.width, and a
// (fillMaxWidth). Layout is not recorded.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmField val a = FillElement()

    @JvmStatic fun h(modifier: androidx.compose.ui.Modifier, size: Float): androidx.compose.ui.Modifier = modifier.size(Dp(size))

    @JvmStatic fun c(modifier: androidx.compose.ui.Modifier, height: Float): androidx.compose.ui.Modifier = modifier.height(Dp(height))

    @JvmStatic fun l(width: Float): androidx.compose.ui.Modifier = Modifier.width(Dp(width))
}
