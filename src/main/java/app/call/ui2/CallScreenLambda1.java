package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * The plain labels of the sign-in screen (CallScreenComposables) and the texts of the call history
 * (DialogComposables); each field's id picks one. The field names do not tell what they show.
 */
public final class CallScreenLambda1 implements Function2 {
    /** The "Sign in" segment. */
    public static final CallScreenLambda1 signInLabel = new CallScreenLambda1(0);
    /** The "Create account" segment. */
    public static final CallScreenLambda1 createAccountLabel = new CallScreenLambda1(1);
    /** The username field's label. */
    public static final CallScreenLambda1 usernameLabel = new CallScreenLambda1(2);
    /** The password field's label. */
    public static final CallScreenLambda1 passwordLabel = new CallScreenLambda1(3);
    /** The display name field's label. */
    public static final CallScreenLambda1 displayNameLabel = new CallScreenLambda1(4);
    /** The icon of the button that shows the password. */
    public static final CallScreenLambda1 showPasswordIcon = new CallScreenLambda1(5);
    /** The server dialog's title. */
    public static final CallScreenLambda1 serverLabel = new CallScreenLambda1(6);
    /** The server dialog's field label. */
    public static final CallScreenLambda1 serverAddressLabel = new CallScreenLambda1(7);
    /** The call history's header. */
    public static final CallScreenLambda1 recentCallsTitle = new CallScreenLambda1(8);
    /** Shown while the call history is empty. */
    public static final CallScreenLambda1 noCallsText = new CallScreenLambda1(9);
    /** The "Clear all" dialog's title. */
    public static final CallScreenLambda1 clearHistoryTitle = new CallScreenLambda1(10);
    /** The "Clear all" dialog's icon. */
    public static final CallScreenLambda1 clearHistoryIcon = new CallScreenLambda1(11);
    public final int id;

    public CallScreenLambda1(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.id) {
            case 0 -> IconSource.text("Sign in", composer);
            case 1 -> IconSource.text("Create account", composer);
            case 2 -> IconSource.text("Username", composer);
            case 3 -> IconSource.text("Password", composer);
            case 4 -> IconSource.text("Display name", composer);
            case 5 -> IconSource.icon("Filled.Visibility", "Show password", composer);
            case 6 -> IconSource.text("Server", composer);
            case 7 -> IconSource.text("Server address", composer);
            case 8 -> IconSource.text("Recent calls", composer);
            case 9 -> IconSource.text("No calls yet", composer);
            case 10 -> IconSource.text("Clear call history", composer);
            default -> IconSource.icon("Filled.DeleteSweep", null, composer);
        }
        return Unit.INSTANCE;
    }
}
