// Stand-in for foundation's text KeyMapping: the editing command of a key event, as a code (0 for none).
package keys;

import android.view.KeyEvent;

public interface KeyHandler {
    int translate(KeyEvent event);
}
