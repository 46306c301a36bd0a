// Stand-in for an R8 outline of a data-class hashCode step on an int field.
package m;

public final class BitHash {
    public static int combine(int value, int accumulator, int multiplier) {
        return (accumulator + Integer.hashCode(value)) * multiplier;
    }
}
