// Stand-in for compose-ui's KeyboardType value class: equality of two values.
package G0;

public final class p_2 {
    public static boolean a(int value, int other) {
        return value == other;
    }
}
