// Stand-in for compose-ui's ImeOptions: what an editor asks of the input method.
package androidx.compose.ui.text.input;

import android.os.LocaleList;

public final class ImeOptions {
    /** Multi-line text, no capitalization, autocorrect, Text keyboard, Default action, no locale hint. */
    public static final ImeOptions g = new ImeOptions(false, 0, true, 1, 1, null);

    public final boolean a; // singleLine
    public final int b; // capitalization: 0 none, 1 characters, 2 words, 3 sentences
    public final boolean c; // autoCorrect
    public final int d; // keyboardType: 1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal
    public final int e; // imeAction: 0 None, 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done
    public final LocaleList f; // hintLocales

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleList hintLocales) {
        this.a = singleLine;
        this.b = capitalization;
        this.c = autoCorrect;
        this.d = keyboardType;
        this.e = imeAction;
        this.f = hintLocales;
    }
}
