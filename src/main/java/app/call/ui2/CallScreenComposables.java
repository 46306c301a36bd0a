/*
 * Holds eleven shared composable-lambda wrappers, each built once at class initialisation from a
 * fixed integer key, a singleton lambda from CallScreenLambda1 or CallScreenLambda2, and the flag
 * false. Callers reuse these static instances instead of building a new wrapper on each
 * composition.
 */
package app.call.ui2;

import composables.ComposableLambdaImpl;

public abstract class CallScreenComposables {
   /**
    * This field, the next five, serverLabel and serverAddressLabel wrap CallScreenLambda1 members,
    * so their content is defined by that class.
    */
   public static final ComposableLambdaImpl signInLabel = new ComposableLambdaImpl(1478665035, CallScreenLambda1.signInLabel, false);
   public static final ComposableLambdaImpl createAccountLabel = new ComposableLambdaImpl(-795448780, CallScreenLambda1.createAccountLabel, false);
   public static final ComposableLambdaImpl usernameLabel = new ComposableLambdaImpl(830545038, CallScreenLambda1.usernameLabel, false);
   public static final ComposableLambdaImpl passwordLabel = new ComposableLambdaImpl(-1326985162, CallScreenLambda1.passwordLabel, false);
   public static final ComposableLambdaImpl displayNameLabel = new ComposableLambdaImpl(-169739745, CallScreenLambda1.displayNameLabel, false);
   public static final ComposableLambdaImpl showPasswordIcon = new ComposableLambdaImpl(-1026585221, CallScreenLambda1.showPasswordIcon, false);
   /**
    * Wraps CallScreenLambda2 id 0, which draws "Change server". The next two wrap ids 1 and 2,
    * which draw "Save" and "Cancel".
    */
   public static final ComposableLambdaImpl changeServerLabel = new ComposableLambdaImpl(-971077507, CallScreenLambda2.changeServerLabel, false);
   public static final ComposableLambdaImpl saveLabel = new ComposableLambdaImpl(1666130326, CallScreenLambda2.saveLabel, false);
   public static final ComposableLambdaImpl cancelLabel = new ComposableLambdaImpl(-274451688, CallScreenLambda2.cancelLabel, false);
   public static final ComposableLambdaImpl serverLabel = new ComposableLambdaImpl(-1140479139, CallScreenLambda1.serverLabel, false);
   public static final ComposableLambdaImpl serverAddressLabel = new ComposableLambdaImpl(-619411794, CallScreenLambda1.serverAddressLabel, false);
}
