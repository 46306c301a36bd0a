// Stand-in for compose-ui's API 31 scroll-capture helper that makes a ScrollCaptureTarget.
package androidx.compose.ui.scrollcapture;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

/**
 * Builds a platform ScrollCaptureTarget directly from its arguments.
 */
public final class ScrollCaptureTargets {
    public static ScrollCaptureTarget create(View view, Rect localVisibleRect, Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
    }
}
