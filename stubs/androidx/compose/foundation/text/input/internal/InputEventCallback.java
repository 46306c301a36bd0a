// Stand-in for foundation's input event callback of a text-input request: it belongs to the request that made it.
package androidx.compose.foundation.text.input.internal;

public final class InputEventCallback {
    public final androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest request;

    public InputEventCallback(androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest request) {
        this.request = request;
    }
}
