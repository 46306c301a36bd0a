package app.call.ui2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Initial values for remembered states. Structural equality means setting an equal value does not
 * trigger recomposition.
 */
public final class InitialStateFactory implements Function0 {
    public final int switching_field;

    public InitialStateFactory(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // Case 0 starts on RECENTS, case 1 on an empty string and any other case on false.
                return SnapshotStateKt.mutableStateOf(StateValue.RECENTS, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
