package app.call.ui2;

/**
 * Same pattern as ScreenComposables, mixing ServerListItem and CallScreenLambda2 values; each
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
        ServerListItem primaryP = ServerListItem.primaryItem;
        primaryContent = new Q.a_2(1661743415, primaryP, false);
        ServerListItem secondaryP = ServerListItem.secondaryItem;
        secondaryContent = new Q.a_2(812008942, secondaryP, false);
        CallScreenLambda2 confirmP = CallScreenLambda2.callButton;
        confirmContent = new Q.a_2(1144901148, confirmP, false);
        CallScreenLambda2 cancelP = CallScreenLambda2.saveButton;
        cancelContent = new Q.a_2(544631407, cancelP, false);
        CallScreenLambda2 warningP = CallScreenLambda2.deleteFromHistoryButton;
        warningContent = new Q.a_2(-860560271, warningP, false);
        CallScreenLambda2 infoP = CallScreenLambda2.clearAllButton;
        infoContent = new Q.a_2(-355075296, infoP, false);
        CallScreenLambda2 helpP = CallScreenLambda2.cancelDefaultButton;
        helpContent = new Q.a_2(-978356898, helpP, false);
        ServerListItem closeP = ServerListItem.closeItem;
        closeContent = new Q.a_2(-1216361863, closeP, false);
        ServerListItem retryP = ServerListItem.retryItem;
        retryContent = new Q.a_2(619480984, retryP, false);
    }
}
