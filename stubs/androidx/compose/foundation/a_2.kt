// Stand-in for foundation's Modifier.background under its obfuscated name (b: colour as a long, shape).
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmStatic fun b(modifier: U.q_2, color: Long, shape: b0.N_2): U.q_2 = modifier.background(Color(color), shape)
}
