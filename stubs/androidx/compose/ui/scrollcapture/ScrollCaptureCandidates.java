// Stand-in for merged compose-ui helpers: Rect containment and the scroll-capture candidate search.
package androidx.compose.ui.scrollcapture;

import kotlin.jvm.functions.Function1;

public final class ScrollCaptureCandidates {
    /** Whether (x, y) lies in rect, edges included. */
    public static boolean contains(androidx.compose.ui.geometry.Rect rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    /**
     * Reports to onCandidate an androidx.compose.ui.scrollcapture.ScrollCaptureCandidate for each scrollable node under node, depth counting from depth. The
     * renderer stand-in builds no semantics tree (see androidx.compose.ui.semantics.SemanticsOwner), so no node is scrollable and none is reported.
     */
    public static void visitScrollCaptureCandidates(Object node, int depth, Function1 onCandidate) {
    }
}
