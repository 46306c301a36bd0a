// Stand-in for compose-ui's TextRange(start, end), as a long: start in the high 32 bits, end in the low 32 bits.
package androidx.compose.ui.text;

public final class TextRangeKt {
    public static long TextRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
