// Stand-in for compose-ui's API 34 input-method helper: stylus handwriting.
package androidx.compose.foundation.text.input.internal;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodManagerApi34 {
    public static final InputMethodManagerApi34 INSTANCE = new InputMethodManagerApi34();

    public void startStylusHandwriting(InputMethodManager manager, View view) {
        manager.startStylusHandwriting(view);
    }
}
