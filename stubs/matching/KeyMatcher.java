// Stand-in for compose-ui's Key equality.
package matching;

public final class KeyMatcher {
    public static boolean matches(long key, long other) {
        return key == other;
    }
}
