// Stand-in for compose-ui's API 34 CursorAnchorInfo helper: the bounds of the visible lines.
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoApi34Helper {
    /** Adds the layout's line (see androidx.compose.ui.text.TextLayoutResult: one line filling its size) when it overlaps visible. */
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, androidx.compose.ui.text.TextLayoutResult layout, androidx.compose.ui.geometry.Rect visible) {
        float right = (int) (layout.size >> 32);
        float bottom = (int) layout.size;
        if (right > visible.left && 0f < visible.right && bottom > visible.top && 0f < visible.bottom) {
            builder.addVisibleLineBounds(0f, 0f, right, bottom);
        }
    }
}
