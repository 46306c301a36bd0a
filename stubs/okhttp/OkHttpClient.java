// Stand-in for okhttp3.OkHttpClient as the app's inlined connect() copies it field by field; the fields whose meaning the
// code does not show keep their letters. Its dispatcher holds the real client that opens the web sockets.
package okhttp;

import java.util.List;

public final class OkHttpClient {
    public final Dispatcher dispatcher;
    public final Object connectionPool;
    public final List interceptors;
    public final List networkInterceptors;
    public final Object i, j, k, l, m, n, o, p, q, r, s, t;
    public final List protocols;
    public final Object v, w, x, y, z, A;
    public final long pingIntervalMillis;
    public final long minWebSocketMessageToCompress;
    public final Object routeDatabase;

    /** Wraps a real client. */
    public OkHttpClient(okhttp3.OkHttpClient client) {
        dispatcher = new Dispatcher(client);
        connectionPool = client.connectionPool();
        interceptors = client.interceptors();
        networkInterceptors = client.networkInterceptors();
        i = j = k = l = m = n = o = p = q = r = s = t = null;
        protocols = client.protocols();
        v = w = x = y = z = A = null;
        pingIntervalMillis = client.pingIntervalMillis();
        minWebSocketMessageToCompress = client.minWebSocketMessageToCompress();
        routeDatabase = null;
    }

    /** The copy a builder describes; it shares the builder's dispatcher and so the real client. */
    public OkHttpClient(OkHttpClientBuilder builder) {
        dispatcher = builder.dispatcher;
        connectionPool = builder.connectionPool;
        interceptors = builder.interceptors;
        networkInterceptors = builder.networkInterceptors;
        i = builder.f;
        j = builder.g;
        k = builder.h;
        l = builder.i;
        m = builder.j;
        n = builder.k;
        o = builder.l;
        p = builder.m;
        q = builder.n;
        r = builder.o;
        s = builder.p;
        t = builder.q;
        protocols = builder.protocols;
        v = builder.s;
        w = builder.t;
        x = builder.u;
        y = builder.v;
        z = builder.w;
        A = builder.x;
        pingIntervalMillis = builder.pingInterval;
        minWebSocketMessageToCompress = builder.minWebSocketMessageToCompress;
        routeDatabase = builder.routeDatabase;
    }
}
