package app.call.ui2;

/**
 * Same pattern as ScreenComposables, mixing CallScreenLambda1 and CallScreenLambda2 values; each
 * field is created once when the class initialises and shared by every use.
 */
public abstract class DialogComposables {
    public static final composables.ComposableLambdaImpl primaryContent;
    public static final composables.ComposableLambdaImpl secondaryContent;
    public static final composables.ComposableLambdaImpl confirmContent;
    public static final composables.ComposableLambdaImpl cancelContent;
    public static final composables.ComposableLambdaImpl warningContent;
    public static final composables.ComposableLambdaImpl infoContent;
    public static final composables.ComposableLambdaImpl helpContent;
    public static final composables.ComposableLambdaImpl closeContent;
    public static final composables.ComposableLambdaImpl retryContent;

    static {
        // Keep each int key with its value when adding or moving fields; the last argument is
        // false throughout.
        CallScreenLambda1 primaryP = CallScreenLambda1.primaryItem;
        primaryContent = new composables.ComposableLambdaImpl(1661743415, primaryP, false);
        CallScreenLambda1 secondaryP = CallScreenLambda1.secondaryItem;
        secondaryContent = new composables.ComposableLambdaImpl(812008942, secondaryP, false);
        CallScreenLambda2 confirmP = CallScreenLambda2.clearLabel;
        confirmContent = new composables.ComposableLambdaImpl(1144901148, confirmP, false);
        CallScreenLambda2 cancelP = CallScreenLambda2.saveContactLabel2;
        cancelContent = new composables.ComposableLambdaImpl(544631407, cancelP, false);
        CallScreenLambda2 warningP = CallScreenLambda2.deleteFromHistoryLabel;
        warningContent = new composables.ComposableLambdaImpl(-860560271, warningP, false);
        CallScreenLambda2 infoP = CallScreenLambda2.clearAllLabel;
        infoContent = new composables.ComposableLambdaImpl(-355075296, infoP, false);
        CallScreenLambda2 helpP = CallScreenLambda2.cancelLabel4;
        helpContent = new composables.ComposableLambdaImpl(-978356898, helpP, false);
        CallScreenLambda1 closeP = CallScreenLambda1.closeItem;
        closeContent = new composables.ComposableLambdaImpl(-1216361863, closeP, false);
        CallScreenLambda1 retryP = CallScreenLambda1.retryItem;
        retryContent = new composables.ComposableLambdaImpl(619480984, retryP, false);
    }
}
