// Stand-in for androidx.emoji2 EmojiCompat, which this app never configures.
package androidx.emoji2.text;

import android.view.inputmethod.EditorInfo;

public final class EmojiCompat {
    /** Whether EmojiCompat is configured. */
    public static boolean isConfigured() {
        return false;
    }

    public static EmojiCompat get() {
        throw new IllegalStateException("EmojiCompat is not initialized.");
    }

    /** Adds EmojiCompat's metadata to an editor's info; not reached, as get() throws while EmojiCompat is unconfigured. */
    public void updateEditorInfo(EditorInfo info) {
    }
}
