// Stand-in for kotlin.text.StringsKt under obfuscated names: X = isBlank, i0 = take (arguments swapped),
// j0 = trim, V = indexOf$default (mask 2: start index, 4: ignoreCase), d0 = replaceRange.
package Y1;

import kotlin.text.StringsKt;

public final class e_2 {
    public static boolean X(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String i0(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence j0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int V(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static CharSequence d0(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
        return StringsKt.replaceRange(text, startIndex, endIndex, replacement);
    }
}
