/*
 * Draws a keypad that builds a 9-digit ALRANIX ID, shows the ID's lookup result, and offers a call
 * button that acts only after a lookup returned a label. The digit keys (through appendDigit) and
 * the backspace key all write one digits state. A LaunchedEffect keyed on that state clears the
 * result and, at nine digits, asks the client for a label. Tapping call sends the current digits
 * to client.call inside the callback given to requestPermissions. Any IOException message, from
 * the lookup or the call, goes to the status line.
 */
package app.alranix.dialer

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alranix.call.rememberPermissionRequest
import app.alranix.call.alranixClient
import app.alranix.lookup.CallTypeLabel
import java.io.IOException

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun dialerScreen() {
    val client = alranixClient(LocalContext.current)
    val view = LocalView.current
    val requestPermissions = rememberPermissionRequest()
    // The MutableState object itself is kept so appendDigit can write it. It is saveable, so the
    // digits survive recreation of the screen, while info, lookingUp and status are plain remember
    // and start over. The effect then runs again for the restored digits.
    val digitsState = rememberSaveable { mutableStateOf("") }
    var digits by digitsState
    var info by remember { mutableStateOf<CallTypeLabel?>(null) }
    var lookingUp by remember { mutableStateOf(false) }
    var status by remember { mutableStateOf<String?>(null) }

    // Resets the result on every edit and looks the ID up once all 9 digits are entered
    LaunchedEffect(digits) {
        info = null
        status = null
        if (digits.length == 9) {
            lookingUp = true
            try {
                info = client.lookup(digits)
            } catch (e: IOException) {
                status = e.message
            } finally {
                lookingUp = false
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This weighted spacer and the one below split the free height equally, which centres the
        // ID and status texts between the top and the keypad.
        Spacer(Modifier.weight(1f))
        Text(
            if (digits.isEmpty()) "ALRANIX ID" else formatAlranixId(digits),
            fontSize = if (digits.isEmpty()) 22.sp else 36.sp,
            fontWeight = if (digits.isEmpty()) FontWeight.Medium else FontWeight.SemiBold,
            color = if (digits.isEmpty()) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
            letterSpacing = 1.sp
        )
        Spacer(Modifier.height(6.dp))
        // Branch order sets priority: an active lookup hides everything, then an error, then the
        // label. For example, with "12345" entered and nothing pending, the text reads "4 more
        // digits" (9 − 5).
        Text(
            when {
                lookingUp -> "Looking up…"
                // The `!!` is needed because delegated state vars cannot be smart-cast after the
                // null check.
                status != null -> status!!
                info != null -> "${info!!.label}${if (info!!.online) " · Online" else " · Offline"}"
                digits.isNotEmpty() -> "${9 - digits.length} more digits"
                else -> "Dial the 9-digit ID of another ALRANIX user"
            },
            style = MaterialTheme.typography.bodyMedium,
            color = if (info != null) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
        )

        Spacer(Modifier.weight(1f))

        // Each string is one keypad row, and each character becomes both the key label and the
        // digit it appends.
        val rows = listOf("123", "456", "789")
        rows.forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                for (ch in row) {
                    dialKey(ch.toString()) { appendDigit(ch, digitsState, view) }
                }
            }
            Spacer(Modifier.height(12.dp))
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty box the size of a dial key keeps 0 in the middle column, under 8.
            Box(Modifier.size(76.dp))
            dialKey("0") { appendDigit('0', digitsState, view) }
            // Tap deletes the last digit, long press clears the whole ID
            Box(
                modifier = Modifier
                    .size(76.dp)
                    .clip(CircleShape)
                    .combinedClickable(
                        enabled = digits.isNotEmpty(),
                        onLongClick = { digits = "" },
                        onClick = { digits = digits.dropLast(1) }
                    )
                    .semantics { role = Role.Button },
                contentAlignment = Alignment.Center
            ) {
                if (digits.isNotEmpty()) {
                    Icon(
                        Icons.AutoMirrored.Filled.Backspace,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        }

        Spacer(Modifier.height(16.dp))

        // canCall only dims the button. The click handler is always attached and checks info again
        // when tapped.
        val canCall = info != null

        Box(
            modifier = Modifier
                .size(72.dp)
                .clip(CircleShape)
                .background(
                    if (canCall) MaterialTheme.colorScheme.primary
                    else MaterialTheme.colorScheme.primary.copy(alpha = 0.35f)
                )
                .clickable {
                    // info is non-null only after a lookup for the current nine digits succeeded,
                    // because every edit resets it. A tap while the ID is incomplete or unresolved
                    // does nothing.
                    if (info != null) {
                        requestPermissions {
                            try {
                                // The digits are read when the callback runs, not when the button
                                // was drawn.
                                client.call(digits)
                            } catch (e: IOException) {
                                // A failed call reuses the status line, which takes priority
                                // over the lookup result until the next edit.
                                status = e.message
                            }
                        }
                    }
                }
                .semantics { role = Role.Button },
            contentAlignment = Alignment.Center
        ) {
            Icon(Icons.Filled.Call, contentDescription = null, modifier = Modifier.size(32.dp), tint = Color.White)
        }
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Draws a 76 dp round key showing label. The caller supplies what a tap does, so the key itself
 * holds no state.
 */
@Composable
fun dialKey(label: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(76.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surfaceContainerHighest)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(label, fontSize = 30.sp, fontWeight = FontWeight.Medium)
    }
}

// Adds a digit with haptic feedback; IDs are at most 9 digits long
fun appendDigit(
    ch: Char,
    digits: MutableState<String>,
    view: View
) {
    // Feedback fires before the length check, so a tap on a full ID still vibrates. For example,
    // "123456789" plus '0' vibrates and stays "123456789".
    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    // Appending only below nine characters keeps the ID at most 9 digits, which the lookup's
    // length == 9 test depends on.
    if (digits.value.length < 9) digits.value = digits.value + ch
}

// Bluetooth permissions on Android 12+, location permission for scanning on older versions
fun requiredPermissions(): Array<String> =
    if (Build.VERSION.SDK_INT >= 31) {
        arrayOf(
            "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_ADVERTISE",
            "android.permission.BLUETOOTH_CONNECT"
        )
    } else {
        // Before level 31 the function returns only fine location.
        arrayOf("android.permission.ACCESS_FINE_LOCATION")
    }
