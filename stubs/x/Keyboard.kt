// Stand-in for foundation's KeyboardOptions (Q_2) and KeyboardActions (P_2) under their obfuscated names: the keyboard
// action a field offers and the handlers run when it is pressed.
package x

import androidx.compose.ui.text.input.ImeAction
import textinput.KeyboardScope

class Q_2(val imeAction: ImeAction = ImeAction.Default) {
    companion object {
        val Default = Q_2()
    }
}

class P_2(
    val onDone: (KeyboardScope.() -> Unit)? = null,
    val onGo: (KeyboardScope.() -> Unit)? = null,
    val onNext: (KeyboardScope.() -> Unit)? = null,
    val onPrevious: (KeyboardScope.() -> Unit)? = null,
    val onSearch: (KeyboardScope.() -> Unit)? = null,
    val onSend: (KeyboardScope.() -> Unit)? = null,
) {
    /** The handler for [action]; Default runs onDone. */
    fun handler(action: ImeAction): (KeyboardScope.() -> Unit)? = when (action) {
        ImeAction.Go -> onGo
        ImeAction.Next -> onNext
        ImeAction.Previous -> onPrevious
        ImeAction.Search -> onSearch
        ImeAction.Send -> onSend
        ImeAction.None -> null
        else -> onDone
    }

    companion object {
        val Default = P_2()
    }
}
