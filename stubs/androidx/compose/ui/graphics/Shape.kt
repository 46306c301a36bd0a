// Stand-in for compose-ui's Shape and RectangleShape. Shapes are accepted and not drawn.
package androidx.compose.ui.graphics

interface Shape

val RectangleShape: Shape = object : Shape {}
