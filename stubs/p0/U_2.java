// Stand-in for compose-ui's findRootCoordinates.
package p0;

public final class U_2 {
    public static p_2 g(r0.a0_2 coordinates) {
        r0.a0_2 root = coordinates;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }
}
