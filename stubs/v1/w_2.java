// Stand-in for foundation's input event callback of a text-input request: it belongs to the request that made it.
package v1;

public final class w_2 {
    public final z.z_2 request;

    public w_2(z.z_2 request) {
        this.request = request;
    }
}
