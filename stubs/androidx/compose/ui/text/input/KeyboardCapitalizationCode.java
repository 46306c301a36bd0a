// Stand-in for compose-ui's KeyboardCapitalization value class: equality of two values.
package androidx.compose.ui.text.input;

public final class KeyboardCapitalizationCode {
    public static boolean equals(int value, int other) {
        return value == other;
    }
}
