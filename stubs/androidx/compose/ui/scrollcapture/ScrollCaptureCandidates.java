// Stand-in for merged compose-ui helpers: Rect containment and the scroll-capture candidate search.
package androidx.compose.ui.scrollcapture;

import kotlin.jvm.functions.Function1;

public final class ScrollCaptureCandidates {
    /** Whether (x, y) lies in rect, edges included. */
    public static boolean i(androidx.compose.ui.geometry.Rect rect, float x, float y) {
        return x >= rect.a_3 && x <= rect.c && y >= rect.b && y <= rect.d;
    }

    /**
     * Reports to onCandidate an androidx.compose.ui.scrollcapture.ScrollCaptureCandidate for each scrollable node under node, depth counting from depth. The
     * renderer stand-in builds no semantics tree (see androidx.compose.ui.semantics.SemanticsOwner), so no node is scrollable and none is reported.
     */
    public static void o(Object node, int depth, Function1 onCandidate) {
    }
}
