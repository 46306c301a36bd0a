// Stand-in for compose-ui's API 34 input-method helper: stylus handwriting.
package z;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class i_2 {
    public static final i_2 a = new i_2();

    public void a(InputMethodManager manager, View view) {
        manager.startStylusHandwriting(view);
    }
}
