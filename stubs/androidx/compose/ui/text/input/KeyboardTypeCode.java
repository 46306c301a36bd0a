// Stand-in for compose-ui's KeyboardType value class: equality of two values.
package androidx.compose.ui.text.input;

public final class KeyboardTypeCode {
    public static boolean equals(int value, int other) {
        return value == other;
    }
}
