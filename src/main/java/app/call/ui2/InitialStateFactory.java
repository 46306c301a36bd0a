package app.call.ui2;

import core.ComposeHelpersKt;
import core.RuntimeSingletons;
import kotlin.jvm.functions.Function0;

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
                return ComposeHelpersKt.mutableStateOf(StateValue.RECENTS, RuntimeSingletons.structuralEqualityPolicy);
            case 1:
                return ComposeHelpersKt.mutableStateOf("", RuntimeSingletons.structuralEqualityPolicy);
            default:
                return ComposeHelpersKt.mutableStateOf(Boolean.FALSE, RuntimeSingletons.structuralEqualityPolicy);
        }
    }
}
