// Stand-in for compose-ui's KeyboardCapitalization value class: equality of two values.
package G0;

public final class o_2 {
    public static boolean a(int value, int other) {
        return value == other;
    }
}
