package app.work;

import app.nearby.SecureChannel;

/** Queued behind a control frame (kind 11): closes the channel once the frames before it are written. */
public final class WorkTask implements Runnable {
    public final Object target;

    public WorkTask(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ((SecureChannel) this.target).close();
    }
}
