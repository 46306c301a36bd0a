/*
 * Compose building blocks for the call screen: a status line that turns the call's phase into
 * text, and two round 64 dp action buttons with a caption below the icon. Only in the active phase
 * does the status line call the private timer, which keeps its own clock state and a once-a-second
 * coroutine, so the text refreshes without the caller supplying the time. The plain button takes
 * its background as a packed colour Long and draws a white icon. The toggle button instead picks
 * its background from the theme by its checked state.
 */
package app.call.ui2

import androidx.compose.ui.graphics.vector.ImageVector

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.call2.CallPhase
import app.call2.CallState
import app.call2.CallTransport
import kotlinx.coroutines.delay

/** The status line of the call screen; while the call is active, the time since it connected as mm:ss. */
@Composable
fun CallStatus(state: CallState) {
    val text = when (state.phase) {
        CallPhase.DIALING, CallPhase.RINGING -> "Calling…"
        CallPhase.INCOMING -> if (state.transport == CallTransport.BLUETOOTH) "Incoming Bluetooth call" else "Incoming ALRANIX call"
        CallPhase.CONNECTING -> "Connecting…"
        // With no activeSince, the start is taken as the current time, so the timer shows 00:00
        // instead of failing on null.
        CallPhase.ACTIVE -> elapsed(state.activeSince ?: System.currentTimeMillis())
        CallPhase.RECONNECTING -> "Reconnecting…"
        else -> state.endReason.orEmpty()
    }
    Text(text, style = MaterialTheme.typography.bodyMedium)
}

/** The time since [since] (epoch ms) as mm:ss, updated every second. */
@Composable
private fun elapsed(since: Long): String {
    // now survives recomposition. Each write from the loop below is a state change, so the caller
    // reading the returned text recomposes every second.
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    // The effect is keyed on since: a new start time cancels the running loop and starts another.
    // Leaving the composition cancels it too, so the endless loop ends with the screen.
    LaunchedEffect(since) {
        while (true) {
            now = System.currentTimeMillis()
            delay(1000)
        }
    }
    // Integer division drops the milliseconds, and the clamp turns a start time later than now
    // into 0. Example: a difference of 125400 ms gives 125 s, shown as "02:05". Minutes do not
    // wrap at 60, so 3725 s shows "62:05".
    val seconds = ((now - since) / 1000).coerceAtLeast(0)
    return "%02d:%02d".format(seconds / 60, seconds % 60)
}

@Composable
fun CallActionButtonContent(icon: ImageVector, label: String, color: Long, onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Color(Long) reads the value as packed 0xAARRGGBB, so a caller passes a full opaque value
        // such as 0xFF000000 and not a resource id.
        IconButton(onClick, Modifier.size(64.dp).background(Color(color), CircleShape)) {
            Icon(icon, contentDescription = label, tint = Color.White)
        }
        Text(label, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
fun ToggleActionButtonContent(icon: ImageVector, label: String, checked: Boolean, onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The wrapper drops the new checked value that the toggle reports, so the caller's onClick
        // alone decides the next state. The button only shows the checked value it was given.
        IconToggleButton(checked, { onClick() }, Modifier.size(64.dp).background(if (checked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceContainerHighest, CircleShape)) {
            Icon(icon, contentDescription = label)
        }
        Text(label, style = MaterialTheme.typography.bodySmall)
    }
}
