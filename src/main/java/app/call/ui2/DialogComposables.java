/*
 * Static holder of nine composable wrappers used for titles, labels, a message and an icon. Each
 * one pairs a fixed integer key with a lambda read from either CallScreenLambda1 or
 * CallScreenLambda2. All of them pass false as the last constructor argument, where the per-item
 * wrappers in LazyListContent pass true.
 */
package app.call.ui2;

import composables.ComposableLambdaImpl;

/**
 * Same pattern as ScreenComposables, mixing CallScreenLambda1 and CallScreenLambda2 values; each
 * field is created once when the class initialises and shared by every use.
 */
public abstract class DialogComposables {
    public static final ComposableLambdaImpl recentCallsTitle;
    public static final ComposableLambdaImpl noCallsText;
    public static final ComposableLambdaImpl clearLabel;
    /**
     * ActionButtonContent uses this as the content of its variant 0 button.
     */
    public static final ComposableLambdaImpl saveContactLabel;
    /**
     * ActionButtonContent uses this as the content of its button for any variant other than 0.
     */
    public static final ComposableLambdaImpl deleteFromHistoryLabel;
    public static final ComposableLambdaImpl clearAllLabel;
    public static final ComposableLambdaImpl cancelLabel;
    public static final ComposableLambdaImpl clearHistoryTitle;
    public static final ComposableLambdaImpl clearHistoryIcon;

    static {
        // Reading CallScreenLambda1 and CallScreenLambda2 fields here makes those classes
        // initialise first, so their lambdas exist before they are wrapped.
        recentCallsTitle = new ComposableLambdaImpl(1661743415, CallScreenLambda1.recentCallsTitle, false);
        noCallsText = new ComposableLambdaImpl(812008942, CallScreenLambda1.noCallsText, false);
        clearLabel = new ComposableLambdaImpl(1144901148, CallScreenLambda2.clearLabel, false);
        saveContactLabel = new ComposableLambdaImpl(544631407, CallScreenLambda2.saveContactLabel2, false);
        deleteFromHistoryLabel = new ComposableLambdaImpl(-860560271, CallScreenLambda2.deleteFromHistoryLabel, false);
        clearAllLabel = new ComposableLambdaImpl(-355075296, CallScreenLambda2.clearAllLabel, false);
        cancelLabel = new ComposableLambdaImpl(-978356898, CallScreenLambda2.cancelLabel4, false);
        clearHistoryTitle = new ComposableLambdaImpl(-1216361863, CallScreenLambda1.clearHistoryTitle, false);
        clearHistoryIcon = new ComposableLambdaImpl(619480984, CallScreenLambda1.clearHistoryIcon, false);
    }
}
