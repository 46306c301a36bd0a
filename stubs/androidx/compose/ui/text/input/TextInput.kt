// Stand-in for compose-ui's text input options: ImeAction (which keyboard action a field offers) and
// VisualTransformation (what a field shows for its value) with PasswordVisualTransformation.
package androidx.compose.ui.text.input

enum class ImeAction { Default, None, Go, Search, Send, Previous, Next, Done }

interface VisualTransformation {
    fun filter(text: String): String = text

    companion object {
        val None: VisualTransformation = object : VisualTransformation {}
    }
}

/** Shows every character of a field's value as [mask]. */
class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {
    override fun filter(text: String): String = mask.toString().repeat(text.length)
}
