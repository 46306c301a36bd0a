package app.call.ui2;

/**
 * Same pattern as ScreenComposables, mixing CallScreenLambda1 and CallScreenLambda2 values; each
 * field is created once when the class initialises and shared by every use.
 */
public abstract class DialogComposables {
    public static final Q.a_2 primaryContent;
    public static final Q.a_2 secondaryContent;
    public static final Q.a_2 confirmContent;
    public static final Q.a_2 cancelContent;
    public static final Q.a_2 warningContent;
    public static final Q.a_2 infoContent;
    public static final Q.a_2 helpContent;
    public static final Q.a_2 closeContent;
    public static final Q.a_2 retryContent;

    static {
        // Keep each int key with its value when adding or moving fields; the last argument is
        // false throughout.
        CallScreenLambda1 primaryP = CallScreenLambda1.primaryItem;
        primaryContent = new Q.a_2(1661743415, primaryP, false);
        CallScreenLambda1 secondaryP = CallScreenLambda1.secondaryItem;
        secondaryContent = new Q.a_2(812008942, secondaryP, false);
        CallScreenLambda2 confirmP = CallScreenLambda2.clearLabel;
        confirmContent = new Q.a_2(1144901148, confirmP, false);
        CallScreenLambda2 cancelP = CallScreenLambda2.saveContactLabel2;
        cancelContent = new Q.a_2(544631407, cancelP, false);
        CallScreenLambda2 warningP = CallScreenLambda2.deleteFromHistoryLabel;
        warningContent = new Q.a_2(-860560271, warningP, false);
        CallScreenLambda2 infoP = CallScreenLambda2.clearAllLabel;
        infoContent = new Q.a_2(-355075296, infoP, false);
        CallScreenLambda2 helpP = CallScreenLambda2.cancelLabel4;
        helpContent = new Q.a_2(-978356898, helpP, false);
        CallScreenLambda1 closeP = CallScreenLambda1.closeItem;
        closeContent = new Q.a_2(-1216361863, closeP, false);
        CallScreenLambda1 retryP = CallScreenLambda1.retryItem;
        retryContent = new Q.a_2(619480984, retryP, false);
    }
}
