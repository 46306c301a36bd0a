// Stand-in for compose-ui's Alignment values under their obfuscated names: b_2.p is Alignment.Start, b_2.n
// CenterVertically and b_2.m Top; g_2 and h_2 are the horizontal and vertical alignment types. Layout is not recorded.
package U

import androidx.compose.ui.Alignment

class g_2 : Alignment.Horizontal

class h_2 : Alignment.Vertical

object b_2 {
    @JvmField val p = g_2()
    @JvmField val n = h_2()
    @JvmField val m = h_2()
}
