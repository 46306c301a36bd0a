// Stand-in for compose-ui's LayoutCoordinates.
package p0;

public interface p_2 {
    /** Whether the coordinates belong to a laid-out node. */
    boolean q();

    /** Multiplies matrix by the transform from these coordinates to the screen. */
    void u(float[] matrix);

    /** The bounds of source in these coordinates, clipped to these bounds when clipBounds is set. */
    a0.d_2 p(p_2 source, boolean clipBounds);
}
