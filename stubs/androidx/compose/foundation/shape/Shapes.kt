// Stand-in for foundation's rounded shapes: shapes are accepted and not drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShape : Shape {
    constructor(size: Dp)
    constructor(percent: Int)
}

val CircleShape = RoundedCornerShape(50)

/** The form the Java code calls: the corner size as a float. */
fun RoundedCornerShape(size: Float): Shape = RoundedCornerShape(Dp(size))
