// Stand-in for compose-ui's VisualTransformation under its obfuscated name: what a field shows for its value.
package G0

interface J_2 {
    fun filter(text: String): String = text

    companion object {
        val None: J_2 = object : J_2 {}
    }
}
