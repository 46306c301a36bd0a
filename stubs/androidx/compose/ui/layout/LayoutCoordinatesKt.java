// Stand-in for compose-ui's findRootCoordinates.
package androidx.compose.ui.layout;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class LayoutCoordinatesKt {
    /**
     * Takes and walks a NodeCoordinator here, not any LayoutCoordinates as compose-ui does.
     */
    public static LayoutCoordinates findRootCoordinates(androidx.compose.ui.node.NodeCoordinator coordinates) {
        androidx.compose.ui.node.NodeCoordinator root = coordinates;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }
}
