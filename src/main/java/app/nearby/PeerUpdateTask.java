package app.nearby;

/** Posted from a scan result (kind 3): records the peer under its username and republishes the list. */
public final class PeerUpdateTask implements Runnable {
    public final NearbyManager manager;
    public final String key;
    public final NearbyPeer peer;

    public PeerUpdateTask(NearbyManager manager, String key, NearbyPeer peer, int kind) {
        this.manager = manager;
        this.key = key;
        this.peer = peer;
    }

    @Override
    public final void run() {
        this.manager.peers.put(this.key, this.peer);
        this.manager.publishPeers();
    }
}
