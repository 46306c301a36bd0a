// Stand-in for merged compose helpers: coerceIn and the TextRange packing.
package q2;

public final class l_2 {
    public static float u(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** The TextRange from start to end: start in the high 32 bits, end in the low 32 bits. */
    public static long e(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
