/*
 * Creates the initial value of a remembered state by kind. Kind 0 gives a state holding
 * StateValue.RECENTS, kind 1 an empty string, and any other kind FALSE.
 */
package app.call.ui2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class InitialStateFactory implements Function0 {
    public final int kind;

    public InitialStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Structural equality means that writing a value equal to the current one does not
                // invalidate readers.
                return SnapshotStateKt.mutableStateOf(StateValue.RECENTS, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
