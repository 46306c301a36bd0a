// Stand-in for compose-ui's OffsetMapping between the original and the transformed text.
package G0;

public interface t_2 {
    /** The offset in the transformed text of an offset in the original text. */
    int e(int offset);
}
