// Stand-in for foundation's MappedKeys: the keys of the text-editing shortcuts (see keycodes.BackgroundModifierKt).
package keys;

import android.view.KeyEvent;

import keycodes.BackgroundModifierKt;

public final class KeyShortcuts {
    public static final long KEY_C = BackgroundModifierKt.metaState(KeyEvent.KEYCODE_C);
    public static final long KEY_H = BackgroundModifierKt.metaState(KeyEvent.KEYCODE_H);
    public static final long KEY_I = BackgroundModifierKt.metaState(KeyEvent.KEYCODE_I);
    public static final long KEY_J = BackgroundModifierKt.metaState(KeyEvent.KEYCODE_J);
    public static final long KEY_K = BackgroundModifierKt.metaState(KeyEvent.KEYCODE_K);
    public static final long KEY_L = BackgroundModifierKt.metaState(KeyEvent.KEYCODE_L);
    public static final long KEY_O = BackgroundModifierKt.metaState(KeyEvent.KEYCODE_O);
    public static final long KEY_P = BackgroundModifierKt.metaState(KeyEvent.KEYCODE_P);
    public static final long KEY_S = BackgroundModifierKt.metaState(KeyEvent.KEYCODE_S);
    public static final long KEY_T = BackgroundModifierKt.metaState(KeyEvent.KEYCODE_T);
}
