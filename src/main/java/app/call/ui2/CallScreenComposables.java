package app.call.ui2;

import Q.a_2;

/**
 * Static holders built once at class load and shared by every caller. The three label holders wrap
 * CallScreenLambda2 ids 0, 1 and 2, and the rest wrap CallScreenLambda1 instances. Each holder
 * carries its own integer key.
 */
public abstract class CallScreenComposables {
   public static final a_2 bluetoothPermissionLambda = new a_2(1478665035, CallScreenLambda1.bluetoothPermissionContent, false);
   public static final a_2 bluetoothOffLambda = new a_2(-795448780, CallScreenLambda1.bluetoothOffContent, false);
   public static final a_2 callEnabledLambda = new a_2(830545038, CallScreenLambda1.callEnabledContent, false);
   public static final a_2 callDisabledLambda = new a_2(-1326985162, CallScreenLambda1.callDisabledContent, false);
   public static final a_2 encryptedCallLambda = new a_2(-169739745, CallScreenLambda1.encryptedCallContent, false);
   public static final a_2 ringingLambda = new a_2(-1026585221, CallScreenLambda1.ringingContent, false);
   public static final a_2 changeServerLambda = new a_2(-971077507, CallScreenLambda2.changeServerLabel, false);
   public static final a_2 saveLambda = new a_2(1666130326, CallScreenLambda2.saveLabel, false);
   public static final a_2 cancelLambda = new a_2(-274451688, CallScreenLambda2.cancelLabel, false);
   public static final a_2 contactLambda = new a_2(-1140479139, CallScreenLambda1.contactContent, false);
   public static final a_2 signOutLambda = new a_2(-619411794, CallScreenLambda1.signOutContent, false);
}
