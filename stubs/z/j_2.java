// Stand-in for compose-ui's API 33 CursorAnchorInfo helper: the editor bounds.
package z;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public final class j_2 {
    public static void a(CursorAnchorInfo.Builder builder, a0.d_2 bounds) {
        RectF rect = new RectF(bounds.a_3, bounds.b, bounds.c, bounds.d);
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(rect).setHandwritingBounds(rect).build());
    }
}
