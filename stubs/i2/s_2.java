// Stand-in for okhttp3.Request (R8 names): d = headers, c() = newBuilder(); wraps a real request.
package i2;

public final class s_2 {
    public final okhttp3.Request request;
    public final k_2 d;

    public s_2(okhttp3.Request request) {
        this.request = request;
        this.d = new k_2(request.headers());
    }

    public A0.q_2 c() {
        return new A0.q_2(request.newBuilder());
    }
}
