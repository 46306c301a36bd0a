package app.call.ui2;

import composables.ComposableLambdaImpl;

/**
 * Each field wraps one fixed CallScreenLambda2 with its own int key; all are created once at class
 * initialisation and shared by every use.
 */
public abstract class ScreenComposables {
    public static final ComposableLambdaImpl loadingContent;
    public static final ComposableLambdaImpl errorContent;
    public static final ComposableLambdaImpl emptyContent;
    public static final ComposableLambdaImpl titleContent;
    public static final ComposableLambdaImpl footerContent;
    public static final ComposableLambdaImpl actionContent;

    static {
        CallScreenLambda2 loadingP = CallScreenLambda2.allowLabel;
        loadingContent = new ComposableLambdaImpl(102009652, loadingP, false);
        CallScreenLambda2 errorP = CallScreenLambda2.turnOnBluetoothLabel;
        errorContent = new ComposableLambdaImpl(-899046219, errorP, false);
        CallScreenLambda2 emptyP = CallScreenLambda2.tryAgainLabel;
        emptyContent = new ComposableLambdaImpl(1393809335, emptyP, false);
        CallScreenLambda2 titleP = CallScreenLambda2.nearbyNowHeader;
        titleContent = new ComposableLambdaImpl(-426316899, titleP, false);
        CallScreenLambda2 footerP = CallScreenLambda2.searchingHint;
        footerContent = new ComposableLambdaImpl(1690773986, footerP, false);
        CallScreenLambda2 actionP = CallScreenLambda2.encryptionNotice;
        actionContent = new ComposableLambdaImpl(-578223295, actionP, false);
    }
}
