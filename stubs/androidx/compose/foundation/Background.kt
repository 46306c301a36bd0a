// Stand-in for foundation's Modifier.background: colours are not recorded, so the chain stays as it is.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this

/** The form the Java code calls: the colour as a long. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color), shape)
