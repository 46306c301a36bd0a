// Stand-in for foundation's RoundedCornerShape(Dp) under its obfuscated name.
@file:JvmName("e_2")

package w

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

fun a(size: Float): androidx.compose.ui.graphics.Shape = RoundedCornerShape(Dp(size))
