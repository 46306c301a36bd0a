package app.tasks;

import app.nearby.SecureChannel;

import java.io.IOException;

/** Writes one frame on the channel's writer thread; a failed write closes the channel. */
public final class WriteTask implements Runnable {
    public final int type;
    public final SecureChannel channel;
    public final byte[] payload;

    // kind is always 3 (write a frame).
    public WriteTask(int type, int kind, SecureChannel channel, byte[] payload) {
        this.type = type;
        this.channel = channel;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            this.channel.writeFrame(this.type, this.payload);
        } catch (IOException e) {
            this.channel.close();
        } finally {
            this.channel.pending.decrementAndGet();
        }
    }
}
