// Stand-in for compose-ui's API 33 CursorAnchorInfo helper: the editor bounds.
package androidx.compose.foundation.text.input.internal;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public final class CursorAnchorInfoApi33Helper {
    public static void a(CursorAnchorInfo.Builder builder, androidx.compose.ui.geometry.Rect bounds) {
        RectF rect = new RectF(bounds.a_3, bounds.b, bounds.c, bounds.d);
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(rect).setHandwritingBounds(rect).build());
    }
}
