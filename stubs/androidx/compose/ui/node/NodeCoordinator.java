// Stand-in for compose-ui's NodeCoordinator: a node placed at fixed bounds in the window (the renderer stand-in does no
// layout), inside its parent's node.
package androidx.compose.ui.node;

public final class NodeCoordinator implements androidx.compose.ui.layout.LayoutCoordinates {
    public final NodeCoordinator parent;
    public final androidx.compose.ui.geometry.Rect bounds;

    public NodeCoordinator(NodeCoordinator parent, androidx.compose.ui.geometry.Rect bounds) {
        this.parent = parent;
        this.bounds = bounds;
    }

    @Override
    public boolean q() {
        return true;
    }

    @Override
    public void u(float[] matrix) {
        // The window is taken to fill the screen.
        androidx.compose.ui.graphics.Matrix.h(matrix, bounds.a_3, bounds.b, 0f);
    }

    @Override
    public androidx.compose.ui.geometry.Rect p(androidx.compose.ui.layout.LayoutCoordinates source, boolean clipBounds) {
        androidx.compose.ui.geometry.Rect other = ((NodeCoordinator) source).bounds;
        float left = other.a_3 - bounds.a_3;
        float top = other.b - bounds.b;
        float right = other.c - bounds.a_3;
        float bottom = other.d - bounds.b;
        if (clipBounds) {
            float width = bounds.c - bounds.a_3;
            float height = bounds.d - bounds.b;
            left = Math.max(0f, Math.min(left, width));
            right = Math.max(left, Math.min(right, width));
            top = Math.max(0f, Math.min(top, height));
            bottom = Math.max(top, Math.min(bottom, height));
        }
        return new androidx.compose.ui.geometry.Rect(left, top, right, bottom);
    }
}
