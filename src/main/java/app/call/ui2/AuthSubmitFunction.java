package app.call.ui2;

import androidx.compose.runtime.MutableState;
import app.ui.AuthScreens;
import com.alranix.app.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Zero-argument reference to the sign-up submit. All of its inputs are captured at construction,
 * so callers can invoke it without arguments.
 */
public final class AuthSubmitFunction extends FunctionReferenceImpl implements Function0 {
    public final CoroutineScope $$this$submit;
    public final MutableState $email;
    public final MutableState $password;
    public final MutableState $name;
    public final MutableState $status;
    public final MutableState $busy;
    public final MutableState $success;
    public final AppContainer $deps;

    public AuthSubmitFunction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, AppContainer appContainer) {
        super(0, Intrinsics.Kotlin.class, "submit", "AuthScreen$submit(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/alranix/app/AppContainer;)V", 0);
        this.$$this$submit = coroutineScope;
        this.$email = mutableState;
        this.$password = mutableState2;
        this.$name = mutableState3;
        this.$status = mutableState4;
        this.$busy = mutableState5;
        this.$success = mutableState6;
        this.$deps = appContainer;
    }

    @Override
    public final Object invoke() {
        // The captured states are forwarded in constructor order. Reordering either side silently
        // swaps which state receives which value.
        AuthScreens.validateSignUpForm(this.$$this$submit, this.$email, this.$password, this.$name, this.$status, this.$busy, this.$success, this.$deps);
        return Unit.INSTANCE;
    }
}
