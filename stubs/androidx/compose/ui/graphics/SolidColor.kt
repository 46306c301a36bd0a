// Stand-in for compose-ui's SolidColor brush, its colour as a long. Brushes are accepted and not drawn.
package androidx.compose.ui.graphics

class SolidColor(@JvmField val value: Long)
