// Stand-in for compose-ui's API 33 CursorAnchorInfo helper: the editor bounds.
package androidx.compose.foundation.text.input.internal;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public final class CursorAnchorInfoApi33Helper {
    public static void setEditorBoundsInfo(CursorAnchorInfo.Builder builder, androidx.compose.ui.geometry.Rect bounds) {
        RectF rect = new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(rect).setHandwritingBounds(rect).build());
    }
}
