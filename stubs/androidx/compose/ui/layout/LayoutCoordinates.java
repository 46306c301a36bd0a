// Stand-in for compose-ui's LayoutCoordinates.
package androidx.compose.ui.layout;

public interface LayoutCoordinates {
    /** Whether the coordinates belong to a laid-out node. */
    boolean isAttached();

    /** Multiplies matrix by the transform from these coordinates to the screen. */
    void transformToScreen(float[] matrix);

    /** The bounds of source in these coordinates, clipped to these bounds when clipBounds is set. */
    androidx.compose.ui.geometry.Rect localBoundingBoxOf(LayoutCoordinates source, boolean clipBounds);
}
