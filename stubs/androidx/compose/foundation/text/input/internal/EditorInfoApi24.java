// Stand-in for compose-ui's API 24 EditorInfo helper: the locale hint.
package androidx.compose.foundation.text.input.internal;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

public final class EditorInfoApi24 {
    public static final EditorInfoApi24 INSTANCE = new EditorInfoApi24();

    public void setHintLocales(EditorInfo info, LocaleList hintLocales) {
        if (hintLocales != null) {
            info.hintLocales = hintLocales;
        }
    }
}
