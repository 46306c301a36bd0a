// Stand-in for compose-ui's SemanticsOwner. The renderer stand-in builds no semantics tree, so the root node is bare.
package y0;

public final class p_2 {
    private final Object root = new Object();

    /** The root semantics node. */
    public Object a() {
        return root;
    }
}
