// Stand-in for foundation's padding modifiers under their obfuscated names: i(all), j(horizontal, vertical), and the
// $default forms k and m (bit i of the mask set = parameter i left out).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object a_2 {
    @JvmStatic fun i(modifier: U.q_2, all: Float): U.q_2 = modifier.padding(Dp(all))

    @JvmStatic fun j(modifier: U.q_2, horizontal: Float, vertical: Float): U.q_2 = modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic fun k(modifier: U.q_2, horizontal: Float, vertical: Float, mask: Int): U.q_2 =
        j(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    @JvmStatic fun m(modifier: U.q_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): U.q_2 =
        modifier.padding(
            Dp(if (mask and 1 != 0) 0f else start),
            Dp(if (mask and 2 != 0) 0f else top),
            Dp(if (mask and 4 != 0) 0f else end),
            Dp(if (mask and 8 != 0) 0f else bottom),
        )
}
