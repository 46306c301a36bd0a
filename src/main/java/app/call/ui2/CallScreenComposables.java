package app.call.ui2;

import composables.ComposableLambdaImpl;

/**
 * Static holders built once at class load and shared by every caller. The three label holders wrap
 * CallScreenLambda2 ids 0, 1 and 2, and the rest wrap CallScreenLambda1 instances. Each holder
 * carries its own integer key.
 */
public abstract class CallScreenComposables {
   public static final ComposableLambdaImpl bluetoothPermissionLambda = new ComposableLambdaImpl(1478665035, CallScreenLambda1.bluetoothPermissionContent, false);
   public static final ComposableLambdaImpl bluetoothOffLambda = new ComposableLambdaImpl(-795448780, CallScreenLambda1.bluetoothOffContent, false);
   public static final ComposableLambdaImpl callEnabledLambda = new ComposableLambdaImpl(830545038, CallScreenLambda1.callEnabledContent, false);
   public static final ComposableLambdaImpl callDisabledLambda = new ComposableLambdaImpl(-1326985162, CallScreenLambda1.callDisabledContent, false);
   public static final ComposableLambdaImpl encryptedCallLambda = new ComposableLambdaImpl(-169739745, CallScreenLambda1.encryptedCallContent, false);
   public static final ComposableLambdaImpl ringingLambda = new ComposableLambdaImpl(-1026585221, CallScreenLambda1.ringingContent, false);
   public static final ComposableLambdaImpl changeServerLambda = new ComposableLambdaImpl(-971077507, CallScreenLambda2.changeServerLabel, false);
   public static final ComposableLambdaImpl saveLambda = new ComposableLambdaImpl(1666130326, CallScreenLambda2.saveLabel, false);
   public static final ComposableLambdaImpl cancelLambda = new ComposableLambdaImpl(-274451688, CallScreenLambda2.cancelLabel, false);
   public static final ComposableLambdaImpl contactLambda = new ComposableLambdaImpl(-1140479139, CallScreenLambda1.contactContent, false);
   public static final ComposableLambdaImpl signOutLambda = new ComposableLambdaImpl(-619411794, CallScreenLambda1.signOutContent, false);
}
