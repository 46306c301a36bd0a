// Stand-in for compose-ui's API 34 CursorAnchorInfo helper: the bounds of the visible lines.
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoApi34Helper {
    /** Adds the layout's line (see androidx.compose.ui.text.TextLayoutResult: one line filling its size) when it overlaps visible. */
    public static void a(CursorAnchorInfo.Builder builder, androidx.compose.ui.text.TextLayoutResult layout, androidx.compose.ui.geometry.Rect visible) {
        float right = (int) (layout.c >> 32);
        float bottom = (int) layout.c;
        if (right > visible.a_3 && 0f < visible.c && bottom > visible.b && 0f < visible.d) {
            builder.addVisibleLineBounds(0f, 0f, right, bottom);
        }
    }
}
