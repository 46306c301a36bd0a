/*
 * Connection phases that WebSocketClient publishes through its state flow.
 */
package app.socket;

public enum ConnectionState {
    OFFLINE,
    CONNECTING,
    ONLINE,
    REPLACED
}
