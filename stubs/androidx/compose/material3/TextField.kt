// Stand-in for material3's OutlinedTextField: a TextField node with the value as shown (after the visual
// transformation), onValueChange (kept only while editable) and the keyboard action that the keyboard options offer;
// the label, icons, placeholder (while empty) and supporting text are composed inside it.
package androidx.compose.material3

import androidx.compose.ui.applyClicks
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import renderer.Emit
import androidx.compose.foundation.text.KeyboardActionScope

private object KeyboardScopeInstance : KeyboardActionScope

/**
 * isError, text style, line limits, shape, colours and interaction source are ignored here, while
 * material3's OutlinedTextField uses them to draw, size and limit the field.
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Shape? = null,
    colors: Any? = null,
) = Emit("TextField", { node ->
    node.applyClicks(modifier)
    node.value = visualTransformation.filter(value)
    node.enabled = enabled
    node.onValueChange = if (enabled && !readOnly) { text: Any? -> onValueChange(text as String) } else null
    node.onAction = keyboardActions.handler(keyboardOptions.imeAction)?.let { action -> { KeyboardScopeInstance.action() } }
}) {
    label?.invoke()
    leadingIcon?.invoke()
    prefix?.invoke()
    if (value.isEmpty()) placeholder?.invoke()
    suffix?.invoke()
    trailingIcon?.invoke()
    supportingText?.invoke()
}
