// Stand-in for compose-ui's API 34 CursorAnchorInfo helper: the bounds of the visible lines.
package z;

import android.view.inputmethod.CursorAnchorInfo;

public final class k_2 {
    /** Adds the layout's line (see A0.I_2: one line filling its size) when it overlaps visible. */
    public static void a(CursorAnchorInfo.Builder builder, A0.I_2 layout, a0.d_2 visible) {
        float right = (int) (layout.c >> 32);
        float bottom = (int) layout.c;
        if (right > visible.a_3 && 0f < visible.c && bottom > visible.b && 0f < visible.d) {
            builder.addVisibleLineBounds(0f, 0f, right, bottom);
        }
    }
}
