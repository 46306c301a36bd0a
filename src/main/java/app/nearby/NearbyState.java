/*
 * Discovery states the manager publishes; READY means the channel is open.
 */
package app.nearby;

public enum NearbyState {
    OFF,
    NO_PERMISSION,
    BLUETOOTH_OFF,
    UNSUPPORTED,
    READY,
    ERROR;
}
