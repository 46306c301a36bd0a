// Stand-in for compose-ui's IntRect: left, top, right and bottom in whole pixels.
package androidx.compose.ui.unit;

public final class IntRect {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public IntRect(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** The height. */
    public int a() {
        return d - b;
    }
}
