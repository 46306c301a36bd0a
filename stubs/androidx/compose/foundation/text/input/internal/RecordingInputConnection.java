// Stand-in for foundation's RecordingInputConnection: the connection an input method gets for a text field. It keeps
// what the request gave it; the renderer stand-in has no input method to talk to it.
package androidx.compose.foundation.text.input.internal;

public final class RecordingInputConnection {
    public final androidx.compose.ui.text.input.TextFieldValue value;
    public final androidx.compose.foundation.text.input.internal.InputEventCallback callback;
    public final boolean autoCorrect;
    public final androidx.compose.foundation.text.LegacyTextFieldState state;
    public final androidx.compose.foundation.text.selection.TextFieldSelectionManager selectionManager;
    public final androidx.compose.ui.platform.ViewConfiguration viewConfiguration;

    public RecordingInputConnection(androidx.compose.ui.text.input.TextFieldValue value, androidx.compose.foundation.text.input.internal.InputEventCallback callback, boolean autoCorrect, androidx.compose.foundation.text.LegacyTextFieldState state, androidx.compose.foundation.text.selection.TextFieldSelectionManager selectionManager, androidx.compose.ui.platform.ViewConfiguration viewConfiguration) {
        this.value = value;
        this.callback = callback;
        this.autoCorrect = autoCorrect;
        this.state = state;
        this.selectionManager = selectionManager;
        this.viewConfiguration = viewConfiguration;
    }
}
