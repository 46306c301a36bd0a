// Stand-in for compose-ui's text input options: ImeAction (which keyboard action a field offers) and
// VisualTransformation (the class is G0.J_2) with PasswordVisualTransformation.
package androidx.compose.ui.text.input

enum class ImeAction { Default, None, Go, Search, Send, Previous, Next, Done }

typealias VisualTransformation = G0.J_2

/** Shows every character of a field's value as [mask]. */
class PasswordVisualTransformation(val mask: Char = '\u2022') : G0.J_2 {
    override fun filter(text: String): String = mask.toString().repeat(text.length)
}
