// Stand-in for compose-ui's legacy text-input service adapter: the input node it serves.
package androidx.compose.foundation.text.input.internal;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class LegacyPlatformTextInputServiceAdapter {
    public final InputNode textInputModifierNode = new InputNode();

    public static final class InputNode {
        /** The node's layout coordinates (a androidx.compose.ui.layout.LayoutCoordinates), or null before it is laid out. */
        public final MutableState<Object> layoutCoordinates = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
