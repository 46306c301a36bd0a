// Stand-in for foundation's MappedKeys: the keys of the text-editing shortcuts (see androidx.compose.ui.input.key.Key_androidKt).
package androidx.compose.foundation.text;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key_androidKt;

public final class MappedKeys {
    public static final long KEY_C = Key_androidKt.Key(KeyEvent.KEYCODE_C);
    public static final long KEY_H = Key_androidKt.Key(KeyEvent.KEYCODE_H);
    public static final long KEY_I = Key_androidKt.Key(KeyEvent.KEYCODE_I);
    public static final long KEY_J = Key_androidKt.Key(KeyEvent.KEYCODE_J);
    public static final long KEY_K = Key_androidKt.Key(KeyEvent.KEYCODE_K);
    public static final long KEY_L = Key_androidKt.Key(KeyEvent.KEYCODE_L);
    public static final long KEY_O = Key_androidKt.Key(KeyEvent.KEYCODE_O);
    public static final long KEY_P = Key_androidKt.Key(KeyEvent.KEYCODE_P);
    public static final long KEY_S = Key_androidKt.Key(KeyEvent.KEYCODE_S);
    public static final long KEY_T = Key_androidKt.Key(KeyEvent.KEYCODE_T);
}
