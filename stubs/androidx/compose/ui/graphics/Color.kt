// Stand-in for compose-ui's Color: an ARGB value (0xAARRGGBB). Colours are accepted and not recorded.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    /** This colour with its alpha replaced. */
    fun copy(alpha: Float): Color = Color((value and 0xFFFFFF) or ((alpha * 255 + 0.5f).toLong().coerceIn(0, 255) shl 24))

    companion object {
        @get:JvmName("getBlack") val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Transparent = Color(0)
        val Unspecified = Color(0x10)
    }
}
