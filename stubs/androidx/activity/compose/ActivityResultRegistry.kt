// Stand-in for activity-compose's rememberLauncherForActivityResult: a launcher (androidx.activity.compose.ManagedActivityResultLauncher) registered with the activity
// while it is in the composition; its callback is always the latest onResult.
package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberLauncherForActivityResult(contract: androidx.activity.result.contract.ActivityResultContract, onResult: (Any?) -> Unit): androidx.activity.compose.ManagedActivityResultLauncher {
    val activity = LocalContext.current as androidx.activity.ComponentActivity
    val currentOnResult = rememberUpdatedState(onResult)
    val launcher = remember { androidx.activity.compose.ManagedActivityResultLauncher(activity, contract) { currentOnResult.value(it) } }
    DisposableEffect(launcher) { onDispose { launcher.unregister() } }
    return launcher
}
