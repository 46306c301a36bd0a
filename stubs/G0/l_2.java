// Stand-in for compose-ui's ImeAction value class: equality of two values.
package G0;

public final class l_2 {
    public static boolean a(int value, int other) {
        return value == other;
    }
}
