/*
 * Wraps a reference to the sign-up submit function as a no-argument callback. The constructor
 * captures the coroutine scope, six form states and the AppContainer, and each invoke passes all
 * of them to AuthScreens.validateSignUpForm and returns Unit.
 */
package app.call.ui2;

import androidx.compose.runtime.MutableState;
import app.ui.AuthScreens;
import com.alranix.app.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AuthSubmitFunction extends FunctionReferenceImpl implements Function0 {
    public final CoroutineScope scope;
    public final MutableState email;
    public final MutableState password;
    public final MutableState name;
    public final MutableState status;
    public final MutableState busy;
    public final MutableState success;
    public final AppContainer container;

    public AuthSubmitFunction(CoroutineScope scope, MutableState email, MutableState password, MutableState name, MutableState status, MutableState busy, MutableState success, AppContainer container) {
        // FunctionReferenceImpl receives arity 0 and the referenced name and JVM signature, which
        // it uses to describe this reference and compare it with others.
        super(0, Intrinsics.Kotlin.class, "submit", "AuthScreen$submit(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/alranix/app/AppContainer;)V", 0);
        this.scope = scope;
        this.email = email;
        this.password = password;
        this.name = name;
        this.status = status;
        this.busy = busy;
        this.success = success;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        // No busy check happens before forwarding, unlike the keyboard actions in
        // ServerListContent. The argument order must follow the eight parameters of
        // validateSignUpForm.
        AuthScreens.validateSignUpForm(this.scope, this.email, this.password, this.name, this.status, this.busy, this.success, this.container);
        return Unit.INSTANCE;
    }
}
