// Stand-in for foundation's KeyboardOptions and KeyboardActions: the keyboard action a field offers and the handlers
// run when it is pressed, with KeyboardActionScope, the receiver of the handlers.
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction

class KeyboardOptions(val imeAction: ImeAction = ImeAction.Default) {
    companion object {
        val Default = KeyboardOptions()
    }
}

class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    /** The handler for [action]; Default runs onDone. */
    fun handler(action: ImeAction): (KeyboardActionScope.() -> Unit)? = when (action) {
        ImeAction.Go -> onGo
        ImeAction.Next -> onNext
        ImeAction.Previous -> onPrevious
        ImeAction.Search -> onSearch
        ImeAction.Send -> onSend
        ImeAction.None -> null
        else -> onDone
    }

    companion object {
        val Default = KeyboardActions()
    }
}

interface KeyboardActionScope
