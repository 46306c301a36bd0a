// Stand-in for compose-ui's conversions to android.graphics types.
package androidx.compose.ui.graphics;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class RectHelper {
    /** Sets target to the 2D part of a 4x4 column-major matrix (see androidx.compose.ui.graphics.Matrix). */
    public static void setFrom(Matrix target, float[] matrix) {
        target.setValues(new float[]{
                matrix[0], matrix[4], matrix[12],
                matrix[1], matrix[5], matrix[13],
                matrix[3], matrix[7], matrix[15]});
    }

    public static Rect toAndroidRect(androidx.compose.ui.unit.IntRect rect) {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
