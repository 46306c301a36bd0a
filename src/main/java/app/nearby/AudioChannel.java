/*
 * Holds the state shared by the capture and playback loops: volatile running and paused flags, a
 * 32-frame playback queue, and the sink for encoded frames.
 */
package app.nearby;

import app.call2.NotificationHandler;

import java.util.concurrent.ArrayBlockingQueue;

public final class AudioChannel {
    public volatile boolean paused;
    public final ArrayBlockingQueue queue;
    public volatile boolean running;
    public final NotificationHandler sink;

    public AudioChannel(NotificationHandler notificationHandler) {
        this.sink = notificationHandler;
        this.queue = new ArrayBlockingQueue(32);
    }
}
