/*
 * Keeps every field of the sign-in form in remembered state and hands those states to the Java
 * pieces that act on them. Each field's changes go through InputSanitizer with its own number.
 * Both submit paths, the button's AuthSubmitFunction and the password's Done action
 * ServerListContent, get the same username, password, display-name, creating, error and busy
 * states, along with the container and the coroutine scope. While busy is true the button is
 * disabled, and while error is not null it is shown under the button. The server dialog is
 * composed only while serverDialog is true, with serverUrl as its field.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.call.ui2.AuthSubmitFunction
import app.call.ui2.ButtonContent
import app.call.ui2.CallScreenComposables
import app.call.ui2.InputSanitizer
import app.call.ui2.ResetStateAction
import app.call.ui2.ServerListContent
import app.call.ui2.ServerUrlAction
import locator.from

/**
 * The sign-in form (AuthScreens.LoginScreen): username, then the display name when creating an account,
 * and the password; the submit button (or the password's keyboard action) with its spinner while busy;
 * the error; the "Sign in" / "Create account" switch; and "Change server" with its dialog.
 */
@Composable
fun LoginForm() {
    val container = from(LocalContext.current)
    val scope = rememberCoroutineScope()
    // These states are remembered for this composition only; they are lost once LoginForm leaves
    // composition.
    val username = rememberPieceState("")
    val password = rememberPieceState("")
    val displayName = rememberPieceState("")
    val creating = rememberPieceState(false)
    val error = rememberPieceState<String?>(null)
    val busy = rememberPieceState(false)
    val showPassword = rememberPieceState(false)
    val serverDialog = rememberPieceState(false)
    val serverUrl = rememberPieceState("")
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        OutlinedTextField(
            username.value, InputSanitizer(username, 0) as (String) -> Unit, Modifier.fillMaxWidth(),
            label = { Piece(CallScreenComposables.usernameLabel) }, singleLine = true,
        )
        // The display-name field appears only while creating is true; its text stays in
        // displayName if the switch goes back to sign-in, and it is still passed to both submit
        // paths.
        if (creating.value) {
            OutlinedTextField(
                displayName.value, InputSanitizer(displayName, 4) as (String) -> Unit, Modifier.fillMaxWidth(),
                label = { Piece(CallScreenComposables.displayNameLabel) }, singleLine = true,
            )
        }
        OutlinedTextField(
            password.value, InputSanitizer(password, if (creating.value) 2 else 1) as (String) -> Unit, Modifier.fillMaxWidth(),
            label = { Piece(CallScreenComposables.passwordLabel) },
            trailingIcon = { IconButton(ResetStateAction(showPassword, 1) as () -> Unit) { Piece(CallScreenComposables.showPasswordIcon) } },
            visualTransformation = if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = ServerListContent(busy, scope, username, password, displayName, creating, error, container, if (creating.value) 1 else 0)
                    as KeyboardActionScope.() -> Unit,
            ),
            singleLine = true,
        )
        // enabled is the negation of busy, so the button cannot be pressed again while busy holds
        // true.
        Button(
            AuthSubmitFunction(scope, username, password, displayName, creating, error, busy, container) as () -> Unit,
            Modifier.fillMaxWidth(), enabled = !busy.value,
        ) { Piece(ButtonContent(busy, creating, 0), this) }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The segmented row's content receives creating and error.
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) { Piece(ButtonContent(creating, error, 1), this) }
        TextButton(ServerUrlAction(container, serverUrl, serverDialog, 0) as () -> Unit) { Piece(CallScreenComposables.changeServerLabel, this) }
    }
    if (serverDialog.value) {
        AlertDialog(
            onDismissRequest = ResetStateAction(serverDialog, 0) as () -> Unit,
            title = { Piece(CallScreenComposables.serverLabel) },
            text = {
                OutlinedTextField(
                    serverUrl.value, InputSanitizer(serverUrl, 3) as (String) -> Unit,
                    label = { Piece(CallScreenComposables.serverAddressLabel) }, singleLine = true,
                )
            },
            confirmButton = { TextButton(ServerUrlAction(container, serverUrl, serverDialog, 1) as () -> Unit) { Piece(CallScreenComposables.saveLabel, this) } },
            dismissButton = { TextButton(ResetStateAction(serverDialog, 0) as () -> Unit) { Piece(CallScreenComposables.cancelLabel, this) } },
        )
    }
}
