/*
 * Keeps one WebSocket session to the account's server and publishes its ConnectionState.
 * ensureConnected or the network listener leads to connect, which turns the server URL and device
 * token into a ws URL and queues an asynchronous upgrade call. Close and open events arrive as
 * coroutine actions on the client's main-thread scope. Each action compares its socket with the
 * webSocket field, then calls handleClosed or marks the client ONLINE, and handleClosed chooses
 * OFFLINE, REPLACED or a delayed retry. The socket field, both jobs, the retry count and
 * shouldReconnect are read and written without locks.
 */
package app.socket;


import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;

import account.AccountStore;
import account.DeviceState;
import account.RemoteApi;

import android.net.ConnectivityManager;

import kotlinx.coroutines.flow.MutableSharedFlow;

import com.alranix.app.AlranixApp;


import app.call2.CallKeyHandler;

import okhttp.OkHttpClientBuilder;

import java.net.ProtocolException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.internal.platform.Platform;
import okhttp3.Request;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.Util;
import okhttp3.EventListener;

public final class WebSocketClient {
    /**
     * Current socket, or null when there is none. Actions holding an older socket compare it
     * against this field and stop when it differs.
     */
    public okhttp.RealWebSocket webSocket;
    /**
     * Uses the main-immediate dispatcher with a SupervisorJob, so a failing child coroutine does
     * not cancel the others.
     */
    public final CoroutineScope scope;
    public final AccountStore account;
    public final RemoteApi api;
    public final MutableStateFlow stateFlow;
    public final StateFlow readonlyState;
    /**
     * No replay and a 128-slot buffer; emitters suspend when the buffer is full.
     */
    public final MutableSharedFlow events;
    public final SharedFlow eventsFlow;
    /**
     * Pending delayed reconnect launched by handleClosed. ensureConnected does nothing while this
     * job is active.
     */
    public Job reconnectJob;
    /**
     * Session coroutine for the ONLINE socket. OnlineAction replaces it and handleClosed cancels
     * it.
     */
    public Job connectJob;
    /**
     * Retries since the last reset. It sets the backoff exponent.
     */
    public int reconnectAttempts;
    /**
     * False until ensureConnected runs. A 401 or a code 4000 close clears it, which stops both
     * timed retries and the network listener's reconnect.
     */
    public boolean shouldReconnect;

    public WebSocketClient(AlranixApp context, AccountStore account, RemoteApi api) {
        this.account = account;
        this.api = api;
        CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(supervisor.plus(Dispatchers.getMain().getImmediate()));
        this.stateFlow = StateFlowKt.MutableStateFlow(ConnectionState.OFFLINE);
        this.readonlyState = FlowKt.asStateFlow(this.stateFlow);
        this.events = SharedFlowKt.MutableSharedFlow(0, 128, BufferOverflow.SUSPEND);
        this.eventsFlow = FlowKt.asSharedFlow(this.events);
        ((ConnectivityManager) context.getSystemService(ConnectivityManager.class)).registerDefaultNetworkCallback(new NetworkListener(this));
    }

    /**
     * Applies the closure of socket to the client; code is a close code or -1, and status is an
     * HTTP status or null. Closures for any socket other than the current one are ignored, so
     * stale callbacks never clear a newer connection.
     */
    public static final void handleClosed(WebSocketClient webSocketClient, okhttp.RealWebSocket socket, int code, Integer status) {
        if (webSocketClient.webSocket != socket) {
            return;
        }
        // The field is cleared and the session job cancelled before every branch, so each outcome
        // starts with no live socket.
        webSocketClient.webSocket = null;
        if (webSocketClient.connectJob != null) {
            webSocketClient.connectJob.cancel(null);
        }
        ConnectionState connectionState = ConnectionState.OFFLINE;
        // HTTP 401 (unauthorized) turns reconnecting off, goes OFFLINE and calls account.signOut(); no
        // retry is scheduled.
        if (status != null && status == 401) {
            webSocketClient.shouldReconnect = false;
            webSocketClient.stateFlow.setValue(connectionState);
            webSocketClient.account.signOut();
            return;
        }
        // Close code 4000 marks the session REPLACED and stops reconnecting, without signing out.
        if (code == 4000) {
            webSocketClient.shouldReconnect = false;
            webSocketClient.stateFlow.setValue(ConnectionState.REPLACED);
            return;
        }
        // With reconnecting on, the state becomes CONNECTING because a retry follows; otherwise it
        // stays OFFLINE.
        if (webSocketClient.shouldReconnect) {
            connectionState = ConnectionState.CONNECTING;
        }
        webSocketClient.stateFlow.setValue(connectionState);
        if (webSocketClient.shouldReconnect) {
            // Exponential backoff, capped at 30 seconds
            int attempts = webSocketClient.reconnectAttempts;
            // The delay is 1000 ms shifted by the attempt count, capped at 5. Attempts 0 to 4 give
            // 1, 2, 4, 8 and 16 seconds; 5 or more gives 32000, which the next check lowers to
            // 30000.
            long delay = 1000 << (attempts <= 5 ? attempts : 5);
            if (delay > 30000) {
                delay = 30000;
            }
            // The count rises only here and returns to 0 in OnlineAction, DisconnectAction and
            // ensureConnected.
            webSocketClient.reconnectAttempts = attempts + 1;
            webSocketClient.reconnectJob = BuildersKt.launch(webSocketClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryConnectTask(delay, webSocketClient, null));
        }
    }

    /**
     * Opens a new socket for the signed-in device. Without device state the client goes OFFLINE;
     * with shouldReconnect false it returns without changing the state or webSocket.
     */
    public final void connect() {
        DeviceState deviceState = (DeviceState) this.account.deviceState.getValue();
        if (deviceState == null) {
            this.stateFlow.setValue(ConnectionState.OFFLINE);
            return;
        }
        if (!this.shouldReconnect) {
            return;
        }
        this.stateFlow.setValue(ConnectionState.CONNECTING);
        String baseUrl = this.account.serverUrl();
        // The first case-sensitive "http" is replaced by "ws", so an https scheme becomes wss and
        // http becomes ws. With no match, the URL is kept as it is.
        int schemeIndex = StringsKt.indexOf(baseUrl, "http", 0, false);
        if (schemeIndex >= 0) {
            baseUrl = StringsKt.replaceRange(baseUrl, schemeIndex, schemeIndex + 4, "ws").toString();
        }
        String str = baseUrl + "/ws?token=" + deviceState.token;
        Request.Builder urlBuilder = new Request.Builder();
        urlBuilder.url(str);
        Request request = urlBuilder.build();
        okhttp.OkHttpClient client = api.httpClient;
        SocketListener listener = new SocketListener(this);
        client.getClass();
        okhttp.RealWebSocket realWebSocket;
        // The socket is built before the call so its generated key can go into the
        // Sec-WebSocket-Key header below.
        okhttp.RealWebSocket socket = realWebSocket = new okhttp.RealWebSocket(TaskRunner.INSTANCE, request, listener, new Random(), client.pingIntervalMillis, client.minWebSocketMessageToCompress);
        // A caller-set extensions header is refused by failing the socket instead of sending the
        // call. The socket is still stored in webSocket afterwards.
        if (request.headers().get("Sec-WebSocket-Extensions") != null) {
            realWebSocket.failWebSocket(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null);
        } else {
            // Per-socket copy of the shared client, so narrowing its protocols leaves
            // api.httpClient unchanged.
            OkHttpClientBuilder clientBuilder = new OkHttpClientBuilder();
            clientBuilder.dispatcher = client.dispatcher;
            clientBuilder.connectionPool = client.connectionPool;
            CollectionsKt.addAll(clientBuilder.interceptors, client.interceptors);
            CollectionsKt.addAll(clientBuilder.networkInterceptors, client.networkInterceptors);
            clientBuilder.f = client.i;
            clientBuilder.g = client.j;
            clientBuilder.h = client.k;
            clientBuilder.i = client.l;
            clientBuilder.j = client.m;
            clientBuilder.k = client.n;
            clientBuilder.l = client.o;
            clientBuilder.m = client.p;
            clientBuilder.n = client.q;
            clientBuilder.o = client.r;
            clientBuilder.p = client.s;
            clientBuilder.q = client.t;
            clientBuilder.protocols = client.protocols;
            clientBuilder.s = client.v;
            clientBuilder.t = client.w;
            clientBuilder.u = client.x;
            clientBuilder.v = client.y;
            clientBuilder.w = client.z;
            clientBuilder.x = client.A;
            clientBuilder.pingInterval = client.pingIntervalMillis;
            clientBuilder.minWebSocketMessageToCompress = client.minWebSocketMessageToCompress;
            clientBuilder.routeDatabase = client.routeDatabase;
            clientBuilder.eventListenerFactory = Util.asFactory(EventListener.NONE);
            // The checks below validate the protocol list before it replaces the copy's protocols.
            // Each violation throws IllegalArgumentException.
            List protocols = okhttp.RealWebSocket.ONLY_HTTP1;
            Intrinsics.checkNotNullParameter(protocols, "protocols");
            List protocolsCopy = CollectionsKt.toMutableList(protocols);
            okhttp3.Protocol priorKnowledge = okhttp3.Protocol.H2_PRIOR_KNOWLEDGE;
            if (!protocolsCopy.contains(priorKnowledge) && !protocolsCopy.contains(okhttp3.Protocol.HTTP_1_1)) {
                throw new IllegalArgumentException(("protocols must contain h2_prior_knowledge or http/1.1: " + protocolsCopy).toString());
            }
            if (protocolsCopy.contains(priorKnowledge) && protocolsCopy.size() > 1) {
                throw new IllegalArgumentException(("protocols containing h2_prior_knowledge cannot use other protocols: " + protocolsCopy).toString());
            }
            if (protocolsCopy.contains(okhttp3.Protocol.HTTP_1_0)) {
                throw new IllegalArgumentException(("protocols must not contain http/1.0: " + protocolsCopy).toString());
            }
            if (protocolsCopy.contains(null)) {
                throw new IllegalArgumentException("protocols must not contain null");
            }
            protocolsCopy.remove(okhttp3.Protocol.SPDY_3);
            // A changed protocol list drops the copied route database, so routes learned under the
            // old list are not reused.
            if (!protocolsCopy.equals(clientBuilder.protocols)) {
                clientBuilder.routeDatabase = null;
            }
            List unmodifiableProtocols = Collections.unmodifiableList(protocolsCopy);
            Intrinsics.checkNotNullExpressionValue(unmodifiableProtocols, "unmodifiableList(protocolsCopy)");
            clientBuilder.protocols = unmodifiableProtocols;
            okhttp.OkHttpClient clientOkHttp = new okhttp.OkHttpClient(clientBuilder);
            // The handshake headers go on a derived request, so the extensions check above saw
            // only what the base request held.
            Request.Builder upgradeBuilder = request.newBuilder();
            upgradeBuilder.header("Upgrade", "websocket");
            upgradeBuilder.header("Connection", "Upgrade");
            upgradeBuilder.header("Sec-WebSocket-Key", socket.key);
            upgradeBuilder.header("Sec-WebSocket-Version", "13");
            upgradeBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate");
            Request requestBuilt = upgradeBuilder.build();
            okhttp.RealCall call = new okhttp.RealCall(clientOkHttp, requestBuilt, true);
            // Stored so DisconnectAction can cancel this exact call through socket.call.
            socket.call = call;
            okhttp.WebSocketConnectCallback callback = new okhttp.WebSocketConnectCallback(socket, 26, requestBuilt);
            // A call may run only once; a second attempt throws IllegalStateException.
            if (!call.executed.compareAndSet(false, true)) {
                throw new IllegalStateException("Already Executed");
            }
            call.callStackTrace = Platform.Companion.get().getStackTraceForCloseable("response.body().close()");
            okhttp.Dispatcher dispatcher = clientOkHttp.dispatcher;
            okhttp.AsyncCall asyncCall = new okhttp.AsyncCall(call, callback);
            dispatcher.getClass();
            // The dispatcher's queue is guarded by its own monitor. promoteAndExecute then starts
            // ready calls within its limits, so the handshake runs asynchronously and connect
            // returns at once.
            synchronized (dispatcher) {
                ((ArrayDeque) dispatcher.readyAsyncCalls).add(asyncCall);
            }
            dispatcher.promoteAndExecute();
        }
        // This is set on both branches, so webSocket is non-null whenever connect gets past its
        // early returns.
        this.webSocket = socket;
    }

    /**
     * Sends the JSON text on the current socket. With no socket, the message is dropped and
     * nothing reports it.
     */
    public final void send(JSONObject msg) {
        okhttp.RealWebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            String string = msg.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            webSocket.send(string);
        }
    }

    /**
     * Does nothing while reconnecting is on and either a socket exists or a retry is pending.
     * Otherwise it turns reconnecting on, resets the backoff and calls connect.
     */
    public final void ensureConnected() {
        if (this.shouldReconnect) {
            if (this.webSocket != null) {
                return;
            }
            if (this.reconnectJob != null && this.reconnectJob.isActive()) {
                return;
            }
        }
        // This is also reached when shouldReconnect was false, so it re-enables reconnecting after
        // a 401 or a REPLACED stop.
        this.shouldReconnect = true;
        this.reconnectAttempts = 0;
        connect();
    }
}
