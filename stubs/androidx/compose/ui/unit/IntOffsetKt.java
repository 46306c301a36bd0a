// Stand-in for compose-ui's IntOffset(x, y), as a long: x in the high 32 bits, y in the low 32 bits.
package androidx.compose.ui.unit;

public final class IntOffsetKt {
    public static long IntOffset(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
