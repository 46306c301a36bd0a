// Stand-in for compose-ui's ImeOptions: what an editor asks of the input method.
package androidx.compose.ui.text.input;

import android.os.LocaleList;

public final class ImeOptions {
    /** Multi-line text, no capitalization, autocorrect, Text keyboard, Default action, no locale hint. */
    public static final ImeOptions Default = new ImeOptions(false, 0, true, 1, 1, null);

    public final boolean singleLine;
    public final int capitalization; // 0 none, 1 characters, 2 words, 3 sentences
    public final boolean autoCorrect;
    public final int keyboardType; // 1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal
    public final int imeAction; // 0 None, 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done
    public final LocaleList hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleList hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }
}
