package app.ui

import androidx.compose.runtime.MutableState
import app.data.ApiException
import com.alranix.app.AppContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Signs in, or creates the account, with the sign-in form's values. The stored device state then
 * switches MainActivity to the home screen; a refusal's message becomes the form's error.
 */
class AuthSubmitTask(
    private val container: AppContainer,
    private val username: String,
    private val password: String,
    private val displayName: String,
    private val creating: Boolean,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (creating) container.account.createAccount(username, password, displayName)
            else container.account.signIn(username, password)
        } catch (e: ApiException) {
            error.value = e.message
        } finally {
            busy.value = false
        }
    }
}
