// Stand-in for compose-ui's scroll-capture candidate search.
package androidx.compose.ui.scrollcapture;

import kotlin.jvm.functions.Function1;

public final class ScrollCaptureCandidates {
    /**
     * Reports to onCandidate a ScrollCaptureCandidate for each scrollable node under node, depth counting from depth. The
     * renderer stand-in builds no semantics tree (see SemanticsOwner), so no node is scrollable and none is reported.
     */
    public static void visitScrollCaptureCandidates(Object node, int depth, Function1 onCandidate) {
    }
}
