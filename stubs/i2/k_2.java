// Stand-in for okhttp3.Headers (R8 names): hands on to the real headers.
package i2;

public final class k_2 {
    public final okhttp3.Headers headers;

    public k_2(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public String a(String name) {
        return headers.get(name);
    }
}
