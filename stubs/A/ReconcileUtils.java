// Stand-in for an R8 outline of a data-class hashCode step on a String field.
package A;

public final class ReconcileUtils {
    public static int combineHash(String value, int accumulator, int multiplier) {
        return (accumulator + value.hashCode()) * multiplier;
    }
}
