// Stand-in for kotlin.text.StringsKt: take (arguments swapped) and isBlank.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
