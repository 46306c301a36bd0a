// Stand-in for compose-ui's Shape (the class is b0.N_2) and RectangleShape. Shapes are accepted and not drawn.
package androidx.compose.ui.graphics

typealias Shape = b0.N_2

val RectangleShape: Shape = object : Shape {}
