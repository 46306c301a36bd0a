// Stand-in for foundation's TextFieldSelectionManager: the text-field state it works on.
package androidx.compose.foundation.text.selection;

public final class TextFieldSelectionManager {
    public androidx.compose.foundation.text.LegacyTextFieldState state;
}
