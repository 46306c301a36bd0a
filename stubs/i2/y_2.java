// Stand-in for okhttp3.WebSocket under its R8 name: the real interface.
package i2;

public interface y_2 extends okhttp3.WebSocket {
}
