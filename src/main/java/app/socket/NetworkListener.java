package app.socket;

import Z1.y_2;

import android.net.ConnectivityManager;
import android.net.Network;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkListener extends ConnectivityManager.NetworkCallback {
    public final WebSocketClient client;

    public NetworkListener(WebSocketClient client) {
        this.client = client;
    }

    @Override
    final public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Every new default network launches DisconnectAction in the client scope instead of
        // touching the socket on the callback thread.
        y_2.s(this.client.scope, null, null, new DisconnectAction(this.client, null), 3);
    }
}
