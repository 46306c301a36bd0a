package app.call.ui2;

/**
 * Each field wraps one fixed CallScreenLambda2 with its own int key; all are created once at class
 * initialisation and shared by every use.
 */
public abstract class ScreenComposables {
    public static final composables.ComposableLambdaImpl loadingContent;
    public static final composables.ComposableLambdaImpl errorContent;
    public static final composables.ComposableLambdaImpl emptyContent;
    public static final composables.ComposableLambdaImpl titleContent;
    public static final composables.ComposableLambdaImpl footerContent;
    public static final composables.ComposableLambdaImpl actionContent;

    static {
        CallScreenLambda2 loadingP = CallScreenLambda2.allowLabel;
        loadingContent = new composables.ComposableLambdaImpl(102009652, loadingP, false);
        CallScreenLambda2 errorP = CallScreenLambda2.turnOnBluetoothLabel;
        errorContent = new composables.ComposableLambdaImpl(-899046219, errorP, false);
        CallScreenLambda2 emptyP = CallScreenLambda2.tryAgainLabel;
        emptyContent = new composables.ComposableLambdaImpl(1393809335, emptyP, false);
        CallScreenLambda2 titleP = CallScreenLambda2.nearbyNowHeader;
        titleContent = new composables.ComposableLambdaImpl(-426316899, titleP, false);
        CallScreenLambda2 footerP = CallScreenLambda2.searchingHint;
        footerContent = new composables.ComposableLambdaImpl(1690773986, footerP, false);
        CallScreenLambda2 actionP = CallScreenLambda2.encryptionNotice;
        actionContent = new composables.ComposableLambdaImpl(-578223295, actionP, false);
    }
}
