// Stand-in for compose-ui's ScrollCaptureCandidate: a scrollable semantics node found for scroll capture.
package androidx.compose.ui.scrollcapture;

public final class ScrollCaptureCandidate {
    /** The semantics node. */
    public final Object a;
    /** Its depth in the semantics tree. */
    public final int b;
    /** Its viewport in window coordinates. */
    public final androidx.compose.ui.unit.IntRect c;
    /** Its layout coordinates. */
    public final androidx.compose.ui.node.NodeCoordinator d;

    public ScrollCaptureCandidate(Object node, int depth, androidx.compose.ui.unit.IntRect viewportBoundsInWindow, androidx.compose.ui.node.NodeCoordinator coordinates) {
        this.a = node;
        this.b = depth;
        this.c = viewportBoundsInWindow;
        this.d = coordinates;
    }
}
