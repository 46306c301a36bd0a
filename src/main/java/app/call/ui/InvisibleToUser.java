/*
 * A semantics block run against a SemanticsPropertyReceiver that sets the InvisibleToUser
 * property, which hides the node from accessibility services while it stays drawn.
 */
package app.call.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

/**
 * Semantics lambda that marks the node InvisibleToUser; it keeps no state, so the shared INSTANCE
 * serves every use.
 */
public final class InvisibleToUser extends Lambda implements Function1 {
    public static final InvisibleToUser INSTANCE = new InvisibleToUser(1);

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.InvisibleToUser;
        // The property carries no data, so Unit is both the value stored and the result returned.
        Unit unit = Unit.INSTANCE;
        semanticsPropertyReceiver.set(semanticsPropertyKey, unit);
        return unit;
    }

    /**
     * Arity 1 matches the single receiver argument of invoke.
     */
    public InvisibleToUser(int arity) {
        super(arity);
    }
}
