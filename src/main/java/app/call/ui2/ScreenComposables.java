/*
 * Static holder of six label and text wrappers, all backed by CallScreenLambda2 fields. Each
 * wrapper is given its own fixed key and the flag false.
 */
package app.call.ui2;

import composables.ComposableLambdaImpl;

public abstract class ScreenComposables {
    public static final ComposableLambdaImpl allowLabel;
    public static final ComposableLambdaImpl turnOnBluetoothLabel;
    public static final ComposableLambdaImpl tryAgainLabel;
    public static final ComposableLambdaImpl nearbyNowHeader;
    public static final ComposableLambdaImpl searchingHint;
    public static final ComposableLambdaImpl encryptionNotice;

    static {
        // Reading the CallScreenLambda2 fields here forces that class to initialise before any
        // wrapper is built.
        allowLabel = new ComposableLambdaImpl(102009652, CallScreenLambda2.allowLabel, false);
        turnOnBluetoothLabel = new ComposableLambdaImpl(-899046219, CallScreenLambda2.turnOnBluetoothLabel, false);
        tryAgainLabel = new ComposableLambdaImpl(1393809335, CallScreenLambda2.tryAgainLabel, false);
        nearbyNowHeader = new ComposableLambdaImpl(-426316899, CallScreenLambda2.nearbyNowHeader, false);
        searchingHint = new ComposableLambdaImpl(1690773986, CallScreenLambda2.searchingHint, false);
        encryptionNotice = new ComposableLambdaImpl(-578223295, CallScreenLambda2.encryptionNotice, false);
    }
}
