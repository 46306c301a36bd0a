package app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.call.ui2.PermissionAndServiceEffect

/** The composer as the Java pieces of app.call.ui2 take it (they cast it to androidx.compose.runtime.Composer). */
val pieceComposer: androidx.compose.runtime.Composer
    @Composable get() = currentComposer

/** Composes a Java piece that takes (composer, changed): a composables.ComposableLambdaImpl holder, IconSource, CallStatusContent, ... */
@Composable
fun Piece(piece: Function2<Any?, Any?, Any?>) {
    piece.invoke(pieceComposer, 0)
}

/** Composes a Java piece that takes its receiver first (a button's label, a segmented row's segments). */
@Composable
fun Piece(piece: Function3<Any?, Any?, Any?, Any?>, receiver: Any) {
    piece.invoke(receiver, pieceComposer, 0)
}

/** A remembered mutable state for the Java pieces. */
@Composable
fun <T> rememberPieceState(value: T): MutableState<T> = remember { mutableStateOf(value) }

/**
 * The microphone wrapper that every call action goes through (PermissionAndServiceEffect 0): it runs the
 * action at once when RECORD_AUDIO is held, else keeps it and asks; the action runs once the user allows.
 */
@Composable
fun rememberCallPermission(): (Any?) -> Any? {
    val context = LocalContext.current
    val pending = rememberPieceState<Function0<*>?>(null)
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val action = pending.value
        pending.value = null
        if (granted == true) action?.invoke()
    }
    return remember(launcher) { PermissionAndServiceEffect(context, pending, launcher, 0) }
}
