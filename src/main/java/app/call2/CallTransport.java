/*
 * How a call travels. Calls accepted over a SecureChannel are marked BLUETOOTH.
 */
package app.call2;

public enum CallTransport { INTERNET, BLUETOOTH }
