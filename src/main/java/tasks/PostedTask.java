package tasks;

import app.call2.CallConnection;
import app.nearby.NearbyManager;
import app.nearby.SecureChannel;

import kotlin.jvm.functions.Function0;

/**
 * A task posted to a main-thread handler; kind picks the target and argument types: 4 hands an
 * incoming Bluetooth link (NearbyManager, SecureChannel) to the call sink, 5 runs a job for a
 * CallConnection that is still open.
 */
public final class PostedTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public PostedTask(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (this.kind == 4) {
            NearbyManager manager = (NearbyManager) this.target;
            SecureChannel link = (SecureChannel) this.argument;
            // With nothing to take the call, the link is closed.
            if (manager.connection != null) {
                manager.connection.invoke(link);
            } else {
                link.close();
            }
            return;
        }
        if (!((CallConnection) this.target).closed) {
            ((Function0) this.argument).invoke();
        }
    }
}
