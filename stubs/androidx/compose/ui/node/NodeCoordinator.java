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
    public boolean isAttached() {
        // Always true here; compose-ui reports false once the node is detached.
        return true;
    }

    @Override
    public void transformToScreen(float[] matrix) {
        // The window is taken to fill the screen.
        androidx.compose.ui.graphics.Matrix.translate(matrix, bounds.left, bounds.top, 0f);
    }

    @Override
    public androidx.compose.ui.geometry.Rect localBoundingBoxOf(androidx.compose.ui.layout.LayoutCoordinates source, boolean clipBounds) {
        // A source that is not a NodeCoordinator throws ClassCastException here, while compose-ui
        // accepts any attached LayoutCoordinates.
        androidx.compose.ui.geometry.Rect other = ((NodeCoordinator) source).bounds;
        float left = other.left - bounds.left;
        float top = other.top - bounds.top;
        float right = other.right - bounds.left;
        float bottom = other.bottom - bounds.top;
        if (clipBounds) {
            float width = bounds.right - bounds.left;
            float height = bounds.bottom - bounds.top;
            left = Math.max(0f, Math.min(left, width));
            right = Math.max(left, Math.min(right, width));
            top = Math.max(0f, Math.min(top, height));
            bottom = Math.max(top, Math.min(bottom, height));
        }
        return new androidx.compose.ui.geometry.Rect(left, top, right, bottom);
    }
}
