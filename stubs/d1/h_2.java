// Stand-in for androidx.emoji2 EmojiCompat, which this app never configures.
package d1;

import android.view.inputmethod.EditorInfo;

public final class h_2 {
    /** Whether EmojiCompat is configured. */
    public static boolean c() {
        return false;
    }

    public static h_2 a() {
        throw new IllegalStateException("EmojiCompat is not initialized.");
    }

    /** Adds EmojiCompat's metadata to an editor's info; not reached, as a() throws while EmojiCompat is unconfigured. */
    public void f(EditorInfo info) {
    }
}
