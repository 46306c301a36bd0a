/*
 * Whether a call was received or placed. Bluetooth calls accepted in SignalingHandler are
 * INCOMING.
 */
package app.call2;

public enum CallDirection { INCOMING, OUTGOING }
