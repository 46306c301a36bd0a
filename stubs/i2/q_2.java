// Stand-in for okhttp3.OkHttpClient (R8 names): d = the dispatcher, which holds the real client that opens the web sockets.
package i2;

import java.util.List;

import okhttp3.OkHttpClient;

public final class q_2 {
    public final w1.q_2 d;
    public final Object e;
    public final List f;
    public final List g;
    public final Object i, j, k, l, m, n, o, p, q, r, s, t;
    public final List u;
    public final Object v, w, x, y, z, A;
    public final long B;
    public final long C;
    public final Object D;

    /** Wraps a real client. */
    public q_2(OkHttpClient client) {
        d = new w1.q_2(client);
        e = client.connectionPool();
        f = client.interceptors();
        g = client.networkInterceptors();
        i = j = k = l = m = n = o = p = q = r = s = t = null;
        u = client.protocols();
        v = w = x = y = z = A = null;
        B = client.pingIntervalMillis();
        C = client.minWebSocketMessageToCompress();
        D = null;
    }

    /** The copy a builder describes; it shares the builder's dispatcher and so the real client. */
    public q_2(p_2 builder) {
        d = builder.a;
        e = builder.b;
        f = builder.c;
        g = builder.d;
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
        u = builder.r;
        v = builder.s;
        w = builder.t;
        x = builder.u;
        y = builder.v;
        z = builder.w;
        A = builder.x;
        B = builder.y;
        C = builder.z;
        D = builder.A;
    }
}
