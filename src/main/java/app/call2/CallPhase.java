/*
 * Names the seven stages a call state can be in.
 */
package app.call2;

public enum CallPhase {
    DIALING,
    RINGING,
    INCOMING,
    CONNECTING,
    ACTIVE,
    RECONNECTING,
    ENDED
}
