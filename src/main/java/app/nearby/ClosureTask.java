package app.nearby;

/**
 * The scan's refresh (kind 3), every 3 seconds while scanning: peers not heard from for 10 seconds
 * are dropped from the list.
 */
public final class ClosureTask implements Runnable {
    public final NearbyManager manager;

    public ClosureTask(int kind, NearbyManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        long cutoff = System.currentTimeMillis() - 10000L;
        this.manager.peers.values().removeIf(peer -> peer.lastSeen < cutoff);
        this.manager.publishPeers();
        if (this.manager.scanning) {
            this.manager.handler.postDelayed(this, 3000L);
        }
    }
}
