package app.call.ui2;

import composables.ComposableLambdaImpl;

/**
 * Cached composable lambda instances.
 */
public abstract class CallActionKeys {

    /**
     * Like CallIconKeys, each instance is created once, when the class loads. The first two wrap
     * IconSource members and the rest wrap CallScreenLambda2 screens.
     */
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-285191710, IconSource.actionLambda1, false);
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(1313850476, IconSource.actionLambda2, false);
    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(1892845196, CallScreenLambda2.useThisPhoneLabel, false);
    public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(330770464, CallScreenLambda2.allowBackgroundRingingLabel, false);
    public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(-895260940, CallScreenLambda2.signOutLabel, false);
}
