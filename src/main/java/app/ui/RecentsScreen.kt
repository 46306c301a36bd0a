/*
 * Builds the Recents tab from the call DAO's observed flow and two local states, the selected
 * record and the clear dialog's flag, plus the tab state it is given. The list builder receives
 * the calls, the permission wrapper, the container, selected and a ResetStateAction built over
 * tab. The details dialog is composed only while selected is not null, and the clear dialog only
 * while clearDialog is true; both hand the database and the scope to their buttons.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.call.ui2.ActionButtonContent
import app.call.ui2.CallStatusContent
import app.call.ui2.DialogComposables
import app.call.ui2.InitialStateFactory
import app.call.ui2.LazyListBuilder
import app.call.ui2.ResetStateAction
import app.call.ui2.StateValue
import app.nearby.NearbyTask
import locator.from
import model.ContactRecord

/**
 * The Recents tab: the call history (LazyListBuilder) with "Clear", the details dialog of a call ("Save
 * contact", "Delete from history") and the "Clear all" dialog. Calling back a call that went over
 * Bluetooth, or without a server id, switches to the Nearby tab.
 */
@Composable
fun RecentsScreen(tab: MutableState<StateValue>) {
    val container = from(LocalContext.current)
    val database = remember(container) { container.database() }
    val scope = rememberCoroutineScope()
    val onCall = rememberCallPermission()
    // calls stays empty until the flow first emits, so the no-calls text can show briefly before
    // the history loads.
    val calls by remember(database) { database.callDao().observeAll() }.collectAsState(emptyList())
    val selected = rememberPieceState<ContactRecord?>(null)
    // The clear dialog's flag comes from InitialStateFactory(2) and is remembered once for this
    // composition.
    val clearDialog = remember { InitialStateFactory(2).invoke() as MutableState<Boolean> }
    Column {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Piece(DialogComposables.recentCallsTitle)
            TextButton(ResetStateAction(clearDialog, 11) as () -> Unit) { Piece(DialogComposables.clearLabel, this) }
        }
        // The no-calls text sits above the LazyColumn, which is still composed while the list is
        // empty.
        if (calls.isEmpty()) Piece(DialogComposables.noCallsText)
        // The list does not get tab itself, only ResetStateAction(tab, 12), which is built again
        // on each recomposition.
        LazyColumn(content = LazyListBuilder(calls, ResetStateAction(tab, 12), onCall, container, selected) as LazyListScope.() -> Unit)
    }
    // Both buttons use ActionButtonContent, with 0 for confirm and 1 for dismiss; each holds
    // selected, the database, the scope and the record.
    selected.value?.let { record ->
        AlertDialog(
            onDismissRequest = ResetStateAction(selected, 9) as () -> Unit,
            icon = { Piece(CallStatusContent(record, 0)) },
            title = { Piece(CallStatusContent(record, 1)) },
            text = { Piece(CallStatusContent(record, 2)) },
            confirmButton = { Piece(ActionButtonContent(0, selected, database, scope, record)) },
            dismissButton = { Piece(ActionButtonContent(1, selected, database, scope, record)) },
        )
    }
    // Confirm runs NearbyTask with the scope, the flag and the database; dismiss and cancel pass
    // the flag to ResetStateAction with numbers 10 and 13.
    if (clearDialog.value) {
        AlertDialog(
            onDismissRequest = ResetStateAction(clearDialog, 10) as () -> Unit,
            icon = { Piece(DialogComposables.clearHistoryIcon) },
            title = { Piece(DialogComposables.clearHistoryTitle) },
            confirmButton = { TextButton(NearbyTask(scope, clearDialog, database, 2) as () -> Unit) { Piece(DialogComposables.clearAllLabel, this) } },
            dismissButton = { TextButton(ResetStateAction(clearDialog, 13) as () -> Unit) { Piece(DialogComposables.cancelLabel, this) } },
        )
    }
}
