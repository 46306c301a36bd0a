@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.call.ui2.PermissionAndServiceEffect
import app.call.ui2.ServerListContent
import app.nearby.NearbyPeer
import app.nearby.NearbyState
import kotlinx.coroutines.flow.StateFlow
import locator.from

/**
 * The Nearby tab (LegacyCallHost.preview): the offline-calling card with its switch and status, the people
 * nearby (a tap places a Bluetooth call) and the encryption notice (ServerListContent). While offline calling
 * is on and Bluetooth is ready, the screen scans for people.
 */
@Composable
fun NearbyScreen() {
    val context = LocalContext.current
    val container = from(context)
    val enabled = core.MutableStateView(container.settings.enabled.collectAsState())
    val nearbyState = core.MutableStateView((container.nearby.adapterStateReader as StateFlow<NearbyState>).collectAsState())
    val peers = core.MutableStateView((container.nearby.peersStateReader as StateFlow<List<NearbyPeer>>).collectAsState())
    val onCall = rememberCallPermission()
    // Once the Bluetooth permissions are granted, offline calling is switched on as the switch would have.
    val permissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (container.nearby.hasPermissions()) PermissionAndServiceEffect(container, context, null).invoke(true)
    }
    // Bluetooth being switched on restarts Nearby through its adapter receiver.
    val enableBluetooth = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    DisposableEffect(enabled.value, nearbyState.value) {
        PermissionAndServiceEffect(container, enabled, nearbyState, 1).invoke(this) as DisposableEffectResult
    }
    LazyColumn(
        content = ServerListContent(permissions, enableBluetooth, container, context, enabled, nearbyState, peers, onCall)
            as LazyListScope.() -> Unit,
    )
}
