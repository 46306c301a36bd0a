// Stand-in for androidx LifecycleCoroutineScopeImpl: a coroutine scope that is cancelled when its lifecycle is destroyed.
package androidx.lifecycle;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Cancels its context once the lifecycle is destroyed, and hears each change as a Runnable rather
 * than as a lifecycle event observer, as in the library.
 */
public final class LifecycleCoroutineScopeImpl implements CoroutineScope, Runnable {
    public final LifecycleRegistry lifecycle;
    private final CoroutineContext context;

    public LifecycleCoroutineScopeImpl(LifecycleRegistry lifecycle, CoroutineContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
        if (lifecycle.state == LifecycleRegistry.DESTROYED) {
            JobKt.cancel(context, (CancellationException) null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Told of each lifecycle change. */
    @Override
    public void run() {
        if (lifecycle.state == LifecycleRegistry.DESTROYED) {
            lifecycle.removeObserver(this);
            JobKt.cancel(context, (CancellationException) null);
        }
    }
}
