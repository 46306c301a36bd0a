package app.call.ui2;

/**
 * Each field wraps one fixed CallScreenLambda2 with its own int key; all are created once at class
 * initialisation and shared by every use.
 */
public abstract class ScreenComposables {
    public static final Q.a_2 loadingContent;
    public static final Q.a_2 errorContent;
    public static final Q.a_2 emptyContent;
    public static final Q.a_2 titleContent;
    public static final Q.a_2 footerContent;
    public static final Q.a_2 actionContent;

    static {
        CallScreenLambda2 loadingP = CallScreenLambda2.allowLabel;
        loadingContent = new Q.a_2(102009652, loadingP, false);
        CallScreenLambda2 errorP = CallScreenLambda2.turnOnBluetoothLabel;
        errorContent = new Q.a_2(-899046219, errorP, false);
        CallScreenLambda2 emptyP = CallScreenLambda2.tryAgainLabel;
        emptyContent = new Q.a_2(1393809335, emptyP, false);
        CallScreenLambda2 titleP = CallScreenLambda2.nearbyNowHeader;
        titleContent = new Q.a_2(-426316899, titleP, false);
        CallScreenLambda2 footerP = CallScreenLambda2.searchingHint;
        footerContent = new Q.a_2(1690773986, footerP, false);
        CallScreenLambda2 actionP = CallScreenLambda2.encryptionNotice;
        actionContent = new Q.a_2(-578223295, actionP, false);
    }
}
