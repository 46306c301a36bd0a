// Stand-in for compose-ui's PathBuilder under its obfuscated (merged) name: records each command in d as SVG path data
// (j moveTo, h lineTo, n/g vertical/horizontal relative lines, e relative curve, l reflective relative curve, c close).
package I

class V0_2(kind: Int) {
    @JvmField val d = ArrayList<String>()

    fun j(x: Float, y: Float) = add('M', x, y)

    fun h(x: Float, y: Float) = add('L', x, y)

    fun n(dy: Float) = add('v', dy)

    fun g(dx: Float) = add('h', dx)

    fun e(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add('c', dx1, dy1, dx2, dy2, dx3, dy3)

    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add('s', dx1, dy1, dx2, dy2)

    fun c() = add('Z')

    private fun add(command: Char, vararg args: Float): V0_2 {
        d.add(args.joinToString(" ", prefix = command.toString()))
        return this
    }
}
