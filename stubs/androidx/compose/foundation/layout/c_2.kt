// Stand-in for foundation's size modifiers under their obfuscated names: h size, c height, l Modifier.width, and a
// (fillMaxWidth). Layout is not recorded.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmField val a = FillElement()

    @JvmStatic fun h(modifier: U.q_2, size: Float): U.q_2 = modifier.size(Dp(size))

    @JvmStatic fun c(modifier: U.q_2, height: Float): U.q_2 = modifier.height(Dp(height))

    @JvmStatic fun l(width: Float): U.q_2 = Modifier.width(Dp(width))
}
