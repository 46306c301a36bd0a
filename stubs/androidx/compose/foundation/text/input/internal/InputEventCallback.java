// Stand-in for foundation's input event callback of a text-input request: it belongs to the request that made it.
package androidx.compose.foundation.text.input.internal;

public final class InputEventCallback {
    public final LegacyTextInputMethodRequest request;

    public InputEventCallback(LegacyTextInputMethodRequest request) {
        this.request = request;
    }
}
