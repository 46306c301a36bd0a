// Stand-in for compose-ui's TextFieldValue: the text, the selection and the composition range of an editor.
package androidx.compose.ui.text.input;

public final class TextFieldValue {
    public final AnnotatedString annotatedString;
    /** The selection, a TextRange. */
    public final long selection;
    /** The composition range, or null. */
    public final androidx.compose.ui.text.TextRange composition;

    /** defaults: bit 0 leaves the text empty, bit 1 the selection at 0, bit 2 the composition null. */
    public TextFieldValue(long selection, String text, int defaults) {
        this.annotatedString = new AnnotatedString((defaults & 1) != 0 ? "" : text);
        this.selection = (defaults & 2) != 0 ? androidx.compose.ui.text.TextRange.Zero : selection;
        this.composition = null;
    }

    public static final class AnnotatedString {
        public final String text;

        public AnnotatedString(String text) {
            this.text = text;
        }
    }
}
