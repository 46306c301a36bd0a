package app.call.ui2;

import composables.ComposableLambdaImpl;

/**
 * Same pattern as ScreenComposables, mixing CallScreenLambda1 and CallScreenLambda2 values; each
 * field is created once when the class initialises and shared by every use.
 */
public abstract class DialogComposables {
    public static final ComposableLambdaImpl primaryContent;
    public static final ComposableLambdaImpl secondaryContent;
    public static final ComposableLambdaImpl confirmContent;
    public static final ComposableLambdaImpl cancelContent;
    public static final ComposableLambdaImpl warningContent;
    public static final ComposableLambdaImpl infoContent;
    public static final ComposableLambdaImpl helpContent;
    public static final ComposableLambdaImpl closeContent;
    public static final ComposableLambdaImpl retryContent;

    static {
        // Keep each int key with its value when adding or moving fields; the last argument is
        // false throughout.
        CallScreenLambda1 primaryP = CallScreenLambda1.primaryItem;
        primaryContent = new ComposableLambdaImpl(1661743415, primaryP, false);
        CallScreenLambda1 secondaryP = CallScreenLambda1.secondaryItem;
        secondaryContent = new ComposableLambdaImpl(812008942, secondaryP, false);
        CallScreenLambda2 confirmP = CallScreenLambda2.clearLabel;
        confirmContent = new ComposableLambdaImpl(1144901148, confirmP, false);
        CallScreenLambda2 cancelP = CallScreenLambda2.saveContactLabel2;
        cancelContent = new ComposableLambdaImpl(544631407, cancelP, false);
        CallScreenLambda2 warningP = CallScreenLambda2.deleteFromHistoryLabel;
        warningContent = new ComposableLambdaImpl(-860560271, warningP, false);
        CallScreenLambda2 infoP = CallScreenLambda2.clearAllLabel;
        infoContent = new ComposableLambdaImpl(-355075296, infoP, false);
        CallScreenLambda2 helpP = CallScreenLambda2.cancelLabel4;
        helpContent = new ComposableLambdaImpl(-978356898, helpP, false);
        CallScreenLambda1 closeP = CallScreenLambda1.closeItem;
        closeContent = new ComposableLambdaImpl(-1216361863, closeP, false);
        CallScreenLambda1 retryP = CallScreenLambda1.retryItem;
        retryContent = new ComposableLambdaImpl(619480984, retryP, false);
    }
}
