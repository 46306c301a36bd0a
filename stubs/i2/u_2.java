// Stand-in for okhttp3.Response (R8 names): g = the HTTP status code of a real response.
package i2;

public final class u_2 {
    public final okhttp3.Response response;
    public final int g;

    public u_2(okhttp3.Response response) {
        this.response = response;
        this.g = response.code();
    }
}
