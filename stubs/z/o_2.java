// Stand-in for compose-ui's API 34 EditorInfo helper: the handwriting gestures the connection performs (z.B_2 performs
// none).
package z;

import android.view.inputmethod.EditorInfo;

import java.util.Collections;

public final class o_2 {
    public static final o_2 a = new o_2();

    public void a(EditorInfo info) {
        info.setSupportedHandwritingGestures(Collections.emptyList());
    }
}
