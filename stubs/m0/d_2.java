// Stand-in for merged compose-ui helpers: Rect containment and the scroll-capture candidate search.
package m0;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    /** Whether (x, y) lies in rect, edges included. */
    public static boolean i(a0.d_2 rect, float x, float y) {
        return x >= rect.a_3 && x <= rect.c && y >= rect.b && y <= rect.d;
    }

    /**
     * Reports to onCandidate an app.util.l_2 for each scrollable node under node, depth counting from depth. The
     * renderer stand-in builds no semantics tree (see y0.p_2), so no node is scrollable and none is reported.
     */
    public static void o(Object node, int depth, Function1 onCandidate) {
    }
}
