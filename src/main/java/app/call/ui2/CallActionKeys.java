/*
 * Holds five shared composable lambdas, each pairing a fixed integer key with a lambda from
 * IconSource or CallScreenLambda2. All are created once at class initialisation, so callers can
 * reuse one instance rather than build a new wrapper per composition.
 */
package app.call.ui2;

import composables.ComposableLambdaImpl;

/**
 * Cached composable lambda instances.
 */
public abstract class CallActionKeys {

    public static final ComposableLambdaImpl replacedIcon = new ComposableLambdaImpl(-285191710, IconSource.replacedIcon, false);
    public static final ComposableLambdaImpl backgroundRingingIcon = new ComposableLambdaImpl(1313850476, IconSource.backgroundRingingIcon, false);
    public static final ComposableLambdaImpl useThisPhoneLabel = new ComposableLambdaImpl(1892845196, CallScreenLambda2.useThisPhoneLabel, false);
    public static final ComposableLambdaImpl allowBackgroundRingingLabel = new ComposableLambdaImpl(330770464, CallScreenLambda2.allowBackgroundRingingLabel, false);
    public static final ComposableLambdaImpl signOutLabel = new ComposableLambdaImpl(-895260940, CallScreenLambda2.signOutLabel, false);
}
