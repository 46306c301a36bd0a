// Stand-in for compose-ui's NodeCoordinator: a node placed at fixed bounds in the window (the renderer stand-in does no
// layout), inside its parent's node.
package r0;

public final class a0_2 implements p0.p_2 {
    public final a0_2 parent;
    public final a0.d_2 bounds;

    public a0_2(a0_2 parent, a0.d_2 bounds) {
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
        b0.C.h(matrix, bounds.a_3, bounds.b, 0f);
    }

    @Override
    public a0.d_2 p(p0.p_2 source, boolean clipBounds) {
        a0.d_2 other = ((a0_2) source).bounds;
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
        return new a0.d_2(left, top, right, bottom);
    }
}
