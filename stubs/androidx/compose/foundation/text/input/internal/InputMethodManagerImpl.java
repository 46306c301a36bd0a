// Stand-in for foundation's InputMethodManagerImpl: the view a text field edits in and its InputMethodManager.
package androidx.compose.foundation.text.input.internal;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodManagerImpl {
    public final View view;

    public InputMethodManagerImpl(View view) {
        this.view = view;
    }

    public InputMethodManager getImm() {
        return view.getContext().getSystemService(InputMethodManager.class);
    }
}
