// Stand-in for compose-ui's vector images: an ImageVector is a name and paths, each a list of path commands, made by
// its Builder; PathBuilder records each command as SVG path data. The renderer stand-in records an icon by its name;
// paths are kept, not drawn.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.SolidColor

class ImageVector(val name: String, val autoMirror: Boolean, val paths: List<List<Any?>>) {
    class Builder(private val name: String, private val autoMirror: Boolean) {
        private val paths = ArrayList<List<Any?>>()

        /** Adds a path with the given commands; its fill is not drawn. */
        fun addPath(pathData: List<Any?>, fill: SolidColor?): Builder {
            paths.add(pathData.toList())
            return this
        }

        fun build() = ImageVector(name, autoMirror, paths.toList())
    }
}

class PathBuilder {
    val nodes = ArrayList<String>()

    fun moveTo(x: Float, y: Float) = add('M', x, y)

    fun lineTo(x: Float, y: Float) = add('L', x, y)

    fun verticalLineToRelative(dy: Float) = add('v', dy)

    fun horizontalLineToRelative(dx: Float) = add('h', dx)

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add('c', dx1, dy1, dx2, dy2, dx3, dy3)

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add('s', dx1, dy1, dx2, dy2)

    fun close() = add('Z')

    private fun add(command: Char, vararg args: Float): PathBuilder {
        nodes.add(args.joinToString(" ", prefix = command.toString()))
        return this
    }
}
