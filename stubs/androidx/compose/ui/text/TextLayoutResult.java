// Stand-in for compose-ui's TextLayoutResult: one left-to-right line in which every character has the same advance.
package androidx.compose.ui.text;

public final class TextLayoutResult {
    /** The layout size: width in the high 32 bits, height in the low 32 bits. */
    public final long size;
    public final MultiParagraph multiParagraph;
    private final float advance;
    private final float height;

    public TextLayoutResult(int length, float advance, float height) {
        this.advance = advance;
        this.height = height;
        this.size = ((long) (int) Math.ceil(length * advance) << 32) | ((int) Math.ceil(height) & 0xFFFFFFFFL);
        this.multiParagraph = new MultiParagraph();
    }

    /** The cursor rectangle before the character at offset. */
    public androidx.compose.ui.geometry.Rect getCursorRect(int offset) {
        float x = offset * advance;
        return new androidx.compose.ui.geometry.Rect(x, 0f, x, height);
    }

    /** The direction of the text run at offset. */
    public androidx.compose.ui.text.style.ResolvedTextDirection getBidiRunDirection(int offset) {
        return androidx.compose.ui.text.style.ResolvedTextDirection.Ltr;
    }

    public final class MultiParagraph {
        /** Writes left, top, right and bottom of each character in range (a TextRange) into out, four floats each. */
        public void fillBoundingBoxes(long range, float[] out) {
            int start = androidx.compose.ui.text.TextRange.getMin(range);
            int end = androidx.compose.ui.text.TextRange.getMax(range);
            for (int i = start; i < end; i++) {
                int at = (i - start) * 4;
                out[at] = i * advance;
                out[at + 1] = 0f;
                out[at + 2] = (i + 1) * advance;
                out[at + 3] = height;
            }
        }
    }
}
