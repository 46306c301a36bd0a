// Stand-in for compose-ui's ScrollCaptureCandidate: a scrollable semantics node found for scroll capture.
package app.util;

public final class l_2 {
    /** The semantics node. */
    public final Object a;
    /** Its depth in the semantics tree. */
    public final int b;
    /** Its viewport in window coordinates. */
    public final M0.i_2 c;
    /** Its layout coordinates. */
    public final r0.a0_2 d;

    public l_2(Object node, int depth, M0.i_2 viewportBoundsInWindow, r0.a0_2 coordinates) {
        this.a = node;
        this.b = depth;
        this.c = viewportBoundsInWindow;
        this.d = coordinates;
    }
}
