// Stand-in for foundation's padding modifiers under their obfuscated names: i(all), j(horizontal, vertical), and the
// $default forms k and m (bit i of the mask set = parameter i left out).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object a_2 {
    @JvmStatic fun i(modifier: androidx.compose.ui.Modifier, all: Float): androidx.compose.ui.Modifier = modifier.padding(Dp(all))

    @JvmStatic fun j(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float): androidx.compose.ui.Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic fun k(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, mask: Int): androidx.compose.ui.Modifier =
        j(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    @JvmStatic fun m(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): androidx.compose.ui.Modifier =
        modifier.padding(
            Dp(if (mask and 1 != 0) 0f else start),
            Dp(if (mask and 2 != 0) 0f else top),
            Dp(if (mask and 4 != 0) 0f else end),
            Dp(if (mask and 8 != 0) 0f else bottom),
        )
}
