// Stand-in for compose-ui's API 24 EditorInfo helper: the locale hint.
package z;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

public final class A_2 {
    public static final A_2 a = new A_2();

    public void a(EditorInfo info, LocaleList hintLocales) {
        if (hintLocales != null) {
            info.hintLocales = hintLocales;
        }
    }
}
