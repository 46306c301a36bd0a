package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.call.ui2.ScreenPreviewRunner;
import com.alranix.app.AppContainer;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The sign-in screen, shown while no device is signed in, and the helpers its pieces call.
 */
public final class AuthScreens {
    /** The sign-in / create-account form (LoginForm); ScreenPreviewRunner 0 restarts it. */
    public static void LoginScreen(int changed, Composer composer) {
        composer.startRestartGroup(-1346213450);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LoginFormKt.LoginForm(composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenPreviewRunner(changed, 0));
        }
    }

    /**
     * Submits the form: signs in, or creates the account when creating holds true. busy holds true
     * until the server answers; a refusal's message goes to error.
     */
    public static void validateSignUpForm(CoroutineScope scope, MutableState username, MutableState password, MutableState displayName, MutableState creating, MutableState error, MutableState busy, AppContainer container) {
        error.setValue(null);
        busy.setValue(true);
        AuthSubmitTask task = new AuthSubmitTask(container, ((String) username.getValue()).trim(), (String) password.getValue(),
                ((String) displayName.getValue()).trim(), booleanValueOf(creating), error, busy, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    public static boolean booleanValueOf(MutableState state) {
        return (Boolean) state.getValue();
    }

    /** The password field's "show" toggle. */
    public static boolean isToggled(MutableState state) {
        return booleanValueOf(state);
    }
}
