/*
 * Creates daemon threads named bt-writer, so the writer thread never keeps the process alive.
 */
package app.nearby;

import java.util.concurrent.ThreadFactory;

public final class WriterThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "bt-writer");
        thread.setDaemon(true);
        return thread;
    }
}
