// Stand-in for okhttp3.OkHttpClient.Builder (R8 names): the fields WebSocketClient copies from a client.
package i2;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    public w1.q_2 a;
    public Object b;
    public final ArrayList c = new ArrayList();
    public final ArrayList d = new ArrayList();
    public Object e;
    public Object f, g, h, i, j, k, l, m, n, o, p, q;
    public List r;
    public Object s, t, u, v, w, x;
    public long y;
    public long z;
    public Object A;
}
