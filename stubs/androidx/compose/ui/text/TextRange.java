// Stand-in for compose-ui's TextRange: start in the high 32 bits of a long, end in the low 32 bits.
package androidx.compose.ui.text;

public final class TextRange {
    /** The empty range at offset 0. */
    public static final long Zero = 0L;
    public final long packedValue;

    public TextRange(long packed) {
        this.packedValue = packed;
    }

    public static int getMin(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int getMax(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
