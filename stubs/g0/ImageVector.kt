// Stand-in for compose-ui's vector images under their obfuscated names: e_2 is ImageVector (a name and paths, each a
// list of path commands), d_2 its Builder (a = addPath, b = build) and y_2.a the default fill type. The renderer
// stand-in records an icon by its name; paths are kept, not drawn.
package g0

class e_2(val name: String, val autoMirror: Boolean, val paths: List<List<Any?>>)

class d_2(private val name: String, private val autoMirror: Boolean) {
    private val paths = ArrayList<List<Any?>>()

    fun b() = e_2(name, autoMirror, paths.toList())

    companion object {
        /** addPath: adds a path with the given commands; its fill is not drawn. */
        @JvmStatic fun a(builder: d_2, pathData: List<Any?>, fill: b0.P_2?): d_2 {
            builder.paths.add(pathData.toList())
            return builder
        }
    }
}

object y_2 {
    const val a = 0
}
