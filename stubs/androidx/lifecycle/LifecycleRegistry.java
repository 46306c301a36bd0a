// Stand-in for the androidx Lifecycle of an activity (ComponentActivity.lifecycleRegistry): its state, observers told of every change, and the
// slot internalScopeRef that holds the lifecycle's coroutine scope (androidx.lifecycle.LifecycleCoroutineScopeImpl).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class LifecycleRegistry {
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;

    public final AtomicReference internalScopeRef = new AtomicReference();
    public int state = INITIALIZED;
    private final ArrayList<Runnable> observers = new ArrayList<>();

    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    public void moveTo(int state) {
        this.state = state;
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }
}
