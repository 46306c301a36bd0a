// Stand-in for compose-ui's ScrollCaptureCandidate: a scrollable semantics node found for scroll capture.
package androidx.compose.ui.scrollcapture;

public final class ScrollCaptureCandidate {
    /** The semantics node. */
    public final Object node;
    /** Its depth in the semantics tree. */
    public final int depth;
    /** Its viewport in window coordinates. */
    public final androidx.compose.ui.unit.IntRect viewportBoundsInWindow;
    /** Its layout coordinates. */
    public final androidx.compose.ui.node.NodeCoordinator coordinates;

    public ScrollCaptureCandidate(Object node, int depth, androidx.compose.ui.unit.IntRect viewportBoundsInWindow, androidx.compose.ui.node.NodeCoordinator coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
}
