// Stand-in for R8 outlines of data-class hashCode steps on a String and on a boolean field.
package hashing;

public final class ReconcileUtils {
    public static int mix(String value, int accumulator, int multiplier) {
        return (accumulator + value.hashCode()) * multiplier;
    }

    public static int mixBoolean(int accumulator, int multiplier, boolean value) {
        return (accumulator + Boolean.hashCode(value)) * multiplier;
    }
}
