// Stand-in for compose-ui's legacy text-input service adapter: the input node it serves.
package z;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class c_2 {
    public final InputNode l = new InputNode();

    public static final class InputNode {
        /** The node's layout coordinates (a p0.p_2), or null before it is laid out. */
        public final MutableState<Object> t = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
