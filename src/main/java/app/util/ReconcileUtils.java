package app.util;

/** String building split out of SecureChannel's frame check. */
public final class ReconcileUtils {
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
