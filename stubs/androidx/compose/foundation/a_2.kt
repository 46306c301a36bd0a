// Stand-in for foundation's Modifier.background under its obfuscated name (b: colour as a long, shape).
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmStatic fun b(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier = modifier.background(Color(color), shape)
}
