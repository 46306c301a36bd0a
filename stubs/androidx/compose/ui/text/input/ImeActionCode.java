// Stand-in for compose-ui's ImeAction value class: equality of two values.
package androidx.compose.ui.text.input;

public final class ImeActionCode {
    public static boolean equals(int value, int other) {
        return value == other;
    }
}
