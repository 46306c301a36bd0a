// Stand-in for compose-ui's SemanticsOwner. The renderer stand-in builds no semantics tree, so the root node is bare.
package androidx.compose.ui.semantics;

public final class SemanticsOwner {
    private final Object root = new Object();

    /** The root semantics node. */
    public Object getUnmergedRootSemanticsNode() {
        return root;
    }
}
