// Stand-in for androidx LifecycleCoroutineScopeImpl: a coroutine scope that is cancelled when its lifecycle is destroyed.
package androidx.lifecycle;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class p_2 implements CoroutineScope, Runnable {
    public final w_2 lifecycle;
    private final CoroutineContext context;

    public p_2(w_2 lifecycle, CoroutineContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
        if (lifecycle.state == w_2.DESTROYED) {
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
        if (lifecycle.state == w_2.DESTROYED) {
            lifecycle.removeObserver(this);
            JobKt.cancel(context, (CancellationException) null);
        }
    }
}
