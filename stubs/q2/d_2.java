// Stand-in for an R8-merged bag of library statics: IntOffset packing (c) and EditorInfoCompat setters (J, M).
package q2;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

public final class d_2 {
    public static long c(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static void J(EditorInfo info, CharSequence text) {
        if (Build.VERSION.SDK_INT >= 30) {
            info.setInitialSurroundingText(text);
        }
    }

    public static void M(EditorInfo info, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 35) {
            info.setStylusHandwritingEnabled(enabled);
            return;
        }
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
    }
}
