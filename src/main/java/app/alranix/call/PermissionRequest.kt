package app.alranix.call

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Returns a function that runs an action at once when the microphone permission is granted, and
 * otherwise asks for it and runs the action if the user grants it.
 */
@Composable
fun rememberPermissionRequest(): (() -> Unit) -> Unit {
    val context = LocalContext.current
    val pending = remember { arrayOfNulls<() -> Unit>(1) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val action = pending[0]
        pending[0] = null
        if (granted == true) action?.invoke()
    }
    return remember(launcher) {
        { action ->
            if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                action()
            } else {
                pending[0] = action
                launcher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
    }
}
