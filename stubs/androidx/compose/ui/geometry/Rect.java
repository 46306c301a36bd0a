// Stand-in for compose-ui's geometry Rect: left, top, right and bottom in pixels.
package androidx.compose.ui.geometry;

public final class Rect {
    public final float a_3;
    public final float b;
    public final float c;
    public final float d;

    public Rect(float left, float top, float right, float bottom) {
        this.a_3 = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
