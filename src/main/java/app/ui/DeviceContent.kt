/*
 * Lays out the signed-in home screen and the row that describes this phone. deviceCard collects
 * the socket's connection state and passes its value to the top bar and to
 * DeviceComposables.DeviceRow, which composes DeviceRowContent. DeviceRowContent calls
 * connectionStatus to turn the state into one line of text. The tab state sets both the bar's
 * selected item and the screen that fills the body. Call events reach the snackbar through
 * showCallEvents, started in an effect keyed on the container.
 */
@file:JvmName("DeviceContent")
@file:Suppress("UNCHECKED_CAST")

package app.ui

import account.DeviceInfo
import android.os.PowerManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.alranix.dialer.dialerScreen
import app.call.ui2.CallActionKeys
import app.call.ui2.DurationText
import app.call.ui2.ErrorTextContent
import app.call.ui2.InitialStateFactory
import app.call.ui2.OfflineCallContent
import app.call.ui2.ReplaceCleanupAction
import app.call.ui2.StateValue
import app.call.ui2.showCallEvents
import app.call2.InitTask
import app.nearby.DispatchTask
import app.socket.ConnectionState
import components.ActionRows
import kotlinx.coroutines.flow.StateFlow
import legacy.LegacyCallHost
import locator.from

/**
 * The home screen of a signed-in phone: the tab's title and the connection state on top with "Sign out",
 * this phone's row, the notices with their actions ("Use this phone instead" while another phone took
 * over, "Allow background ringing" while battery optimisation may keep calls from ringing), the tab's
 * screen, the tab bar and the snackbar of the call manager's messages.
 */
@Composable
fun deviceCard(deviceInfo: DeviceInfo) {
    val context = LocalContext.current
    val container = from(context)
    // The tab's state comes from InitialStateFactory(0) and is remembered once, so the chosen tab
    // survives recompositions; RecentsScreen receives the same state.
    val tab = remember { InitialStateFactory(0).invoke() as MutableState<StateValue> }
    // collectAsState holds the latest value of the socket's flow and recomposes on each new one;
    // the cast takes readonlyState to be a StateFlow of ConnectionState.
    val connection = core.MutableStateView((container.socket.readonlyState as StateFlow<ConnectionState>).collectAsState())
    val hostState = remember { SnackbarHostState() }
    // Keyed on the container, so showCallEvents runs while this screen stays composed and restarts
    // only if the container changes.
    LaunchedEffect(container) { showCallEvents(container, hostState) }
    // Not remembered, so this is computed again whenever deviceCard recomposes. If
    // getSystemService returns null, the comparison is null == true, which is false, and the
    // notice below is shown.
    val ringingAllowed = context.getSystemService(PowerManager::class.java)?.isIgnoringBatteryOptimizations(context.packageName) == true
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Piece(OfflineCallContent(tab, 2, connection)) },
                actions = { TextButton(DispatchTask({}, 6, container) as () -> Unit) { Piece(CallActionKeys.signOutLabel, this) } },
            )
        },
        bottomBar = {
            NavigationBar {
                // One bar item per StateValue entry, in declaration order; an item is selected
                // when it equals tab.value.
                for (value in StateValue.entries) {
                    NavigationBarItem(
                        tab.value == value, DispatchTask(value, 7, tab) as () -> Unit,
                        icon = { Piece(ErrorTextContent(value, 0)) }, label = { Piece(ErrorTextContent(value, 1)) },
                    )
                }
            }
        },
        snackbarHost = { SnackbarHost(hostState) },
    ) {
        Column {
            DeviceComposables.DeviceRow(deviceInfo, connection.value, DispatchTask(context, 5, deviceInfo), pieceComposer, 0)
            // Shown only while the socket reports REPLACED, the state that connectionStatus puts
            // as "Signed in on another phone".
            if (connection.value == ConnectionState.REPLACED) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Piece(CallActionKeys.replacedIcon)
                    ActionRows.actionRow(
                        "Signed in on another phone", "", true, { ReplaceCleanupAction(container, 0).invoke() },
                        composables.ComposableLambdaImpl(CallActionKeys.useThisPhoneLabel.lambda), pieceComposer, 0, 0,
                    )
                }
            }
            // Shown while ringingAllowed is false, which also covers the case where no
            // PowerManager was found.
            if (!ringingAllowed) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Piece(CallActionKeys.backgroundRingingIcon)
                    ActionRows.actionRow(
                        "Calls may not ring while the app is in the background", "", false, { InitTask(1, context).invoke() },
                        composables.ComposableLambdaImpl(CallActionKeys.allowBackgroundRingingLabel.lambda), pieceComposer, 0, 0,
                    )
                }
            }
            // Only the current tab's screen is composed; switching tabs removes the old screen
            // from composition and drops its remembered state, such as the Contacts query.
            when (tab.value) {
                StateValue.RECENTS -> RecentsScreen(tab)
                StateValue.CONTACTS -> ServerComposables.ServerPreview(0, pieceComposer)
                StateValue.KEYPAD -> dialerScreen()
                StateValue.NEARBY -> LegacyCallHost.preview(0, pieceComposer)
            }
        }
    }
}

/** One line for the presence socket's state. */
@Composable
fun connectionStatus(state: ConnectionState) {
    // The when is an expression over the enum with no else branch, so a new ConnectionState
    // constant will not compile until it has a text here.
    val text = when (state) {
        ConnectionState.OFFLINE -> "Offline"
        ConnectionState.CONNECTING -> "Connecting…"
        ConnectionState.ONLINE -> "Online · ready for calls"
        ConnectionState.REPLACED -> "Signed in on another phone"
    }
    Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
}

/** The body of DeviceComposables.DeviceRow: avatar, name, ALRANIX ID and connection state; a tap runs onClick. */
@Composable
fun DeviceRowContent(deviceInfo: DeviceInfo, state: ConnectionState, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap, not only its content.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        DurationText.show(deviceInfo.displayName, 48f, null, pieceComposer, 0, 4)
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(deviceInfo.displayName, style = MaterialTheme.typography.titleMedium)
            Text("ALRANIX ID " + DurationText.format(deviceInfo.alranixId))
            connectionStatus(state)
        }
    }
}
