/*
 * Network callback that WebSocketClient registers for the default network. Each time a network
 * becomes available, it launches DisconnectAction on the client's main-thread scope, and that
 * action decides whether to reconnect.
 */
package app.socket;


import android.net.ConnectivityManager;
import android.net.Network;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NetworkListener extends ConnectivityManager.NetworkCallback {
    public final WebSocketClient client;

    public NetworkListener(WebSocketClient client) {
        this.client = client;
    }

    @Override
    final public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        BuildersKt.launch(this.client.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DisconnectAction(this.client, null));
    }
}
