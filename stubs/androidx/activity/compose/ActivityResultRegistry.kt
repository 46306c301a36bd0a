// Stand-in for activity-compose's rememberLauncherForActivityResult: a launcher (c.e_2) registered with the activity
// while it is in the composition; its callback is always the latest onResult.
package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberLauncherForActivityResult(contract: f.a_2, onResult: (Any?) -> Unit): c.e_2 {
    val activity = LocalContext.current as b.l_2
    val currentOnResult = rememberUpdatedState(onResult)
    val launcher = remember { c.e_2(activity, contract) { currentOnResult.value(it) } }
    DisposableEffect(launcher) { onDispose { launcher.unregister() } }
    return launcher
}
