// Stand-in for foundation's text KeyMapping: the editing command of a key event, as a code (0 for none).
package androidx.compose.foundation.text;

import android.view.KeyEvent;

public interface KeyMapping {
    int map(KeyEvent event);
}
