// Stand-in for okhttp3.Request.Builder (R8 names): q = url, l = header, e = build; hands on to the real builder.
package A0;

public final class q_2 {
    public final okhttp3.Request.Builder builder;

    public q_2() {
        this(new okhttp3.Request.Builder());
    }

    public q_2(okhttp3.Request.Builder builder) {
        this.builder = builder;
    }

    /** Sets the URL; ws: and wss: become http: and https:. */
    public void q(String url) {
        builder.url(url);
    }

    public void l(String name, String value) {
        builder.header(name, value);
    }

    public i2.s_2 e() {
        return new i2.s_2(builder.build());
    }
}
