// Stand-in for compose-ui's Key(nativeKeyCode): a key is its Android key code, widened to a long.
package keycodes;

public final class BackgroundModifierKt {
    public static long metaState(int nativeKeyCode) {
        return nativeKeyCode;
    }
}
