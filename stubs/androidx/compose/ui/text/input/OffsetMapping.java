// Stand-in for compose-ui's OffsetMapping between the original and the transformed text.
package androidx.compose.ui.text.input;

public interface OffsetMapping {
    /** The offset in the transformed text of an offset in the original text. */
    int originalToTransformed(int offset);
}
