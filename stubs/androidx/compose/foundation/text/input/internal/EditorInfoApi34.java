// Stand-in for compose-ui's API 34 EditorInfo helper: the handwriting gestures the connection performs (androidx.compose.foundation.text.input.internal.RecordingInputConnection performs
// none).
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.EditorInfo;

import java.util.Collections;
import androidx.compose.foundation.text.input.internal.RecordingInputConnection;

public final class EditorInfoApi34 {
    public static final EditorInfoApi34 INSTANCE = new EditorInfoApi34();

    public void setHandwritingGestureSupport(EditorInfo info) {
        info.setSupportedHandwritingGestures(Collections.emptyList());
    }
}
