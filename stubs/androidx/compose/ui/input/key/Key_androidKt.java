// Stand-in for compose-ui's Key(nativeKeyCode): a key is its Android key code, widened to a long.
package androidx.compose.ui.input.key;

public final class Key_androidKt {
    public static long Key(int nativeKeyCode) {
        return nativeKeyCode;
    }
}
