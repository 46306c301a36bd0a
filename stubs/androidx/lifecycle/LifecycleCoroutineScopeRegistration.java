// Stand-in for the coroutine that registers a lifecycle coroutine scope (androidx.lifecycle.LifecycleCoroutineScopeImpl) with its lifecycle.
package androidx.lifecycle;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

/**
 * Registers the scope at once when invoked and ignores both continuations, whereas the library
 * does this in a coroutine on the main dispatcher.
 */
public final class LifecycleCoroutineScopeRegistration implements Function2 {
    public final LifecycleCoroutineScopeImpl scope;

    public LifecycleCoroutineScopeRegistration(LifecycleCoroutineScopeImpl scope, Continuation continuation) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        if (scope.lifecycle.state >= LifecycleRegistry.INITIALIZED) {
            scope.lifecycle.addObserver(scope);
        } else {
            JobKt.cancel(scope.getCoroutineContext(), (CancellationException) null);
        }
        return Unit.INSTANCE;
    }
}
