// Stand-in for okhttp3.OkHttpClient.Builder as the app's inlined connect() fills it; the fields whose meaning the code
// does not show keep their letters.
package okhttp;

import java.util.ArrayList;
import java.util.List;

public final class OkHttpClientBuilder {
    public Dispatcher dispatcher;
    public Object connectionPool;
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public Object eventListenerFactory;
    public Object f, g, h, i, j, k, l, m, n, o, p, q;
    public List protocols;
    public Object s, t, u, v, w, x;
    public long pingInterval;
    public long minWebSocketMessageToCompress;
    public Object routeDatabase;
}
