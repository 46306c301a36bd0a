// Stand-in for foundation's LegacyTextFieldState: the ranges a handwriting gesture preview highlights.
package androidx.compose.foundation.text;

public final class LegacyTextFieldState {
    /** TextRanges highlighted by a delete-gesture preview and by a select-gesture preview. */
    public long deletionPreviewHighlightRange;
    public long selectionPreviewHighlightRange;

    public void setDeletionPreviewHighlightRange(long range) {
        deletionPreviewHighlightRange = range;
    }

    public void setSelectionPreviewHighlightRange(long range) {
        selectionPreviewHighlightRange = range;
    }
}
