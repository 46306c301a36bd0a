/*
 * Builds the Contacts tab from remembered state: the query, a message, the searching flag, the
 * server results, the selected result and the rename and delete targets. The query's text keys a
 * LaunchedEffect that runs debouncedSearchTask, which receives the message, query, results and
 * searching states. The saved list comes from the contact DAO's observed flow and, with its
 * lower-cased names, goes to LazyListContent and the result dialog. Each dialog is composed only
 * while its state holds a non-null value, so setting selected, renameTarget or deleteTarget opens
 * it.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.call.ui2.CallIconKeys
import app.call.ui2.ContactBarContent
import app.call.ui2.ContactDetailLabels
import app.call.ui2.ContactSearchContent
import app.call.ui2.InitialStateFactory
import app.call.ui2.InputSanitizer
import app.call.ui2.LazyListContent
import app.call.ui2.ResetStateAction
import app.call.ui2.debouncedSearchTask
import app.data.ContactSummary
import java.util.Locale
import locator.from
import model.Contact

/**
 * The Contacts tab (ServerComposables.ServerPreview): the search field, then the saved contacts under
 * "Saved contacts" and, for a query of two characters or more, the server's results (LazyListContent);
 * the dialogs of a result (save, call), of a rename and of a delete. A saved contact's call that finds no
 * one writes its message, shown under the field.
 */
@Composable
fun ContactsScreen() {
    // The container is looked up from the current context, and the database is remembered per
    // container, so it is fetched again only when a different container arrives.
    val container = from(LocalContext.current)
    val database = remember(container) { container.database() }
    val scope = rememberCoroutineScope()
    val onCall = rememberCallPermission()
    // The query's state comes from InitialStateFactory(1) and is remembered once for this
    // composition; the cast takes that value to be a MutableState of String.
    val query = remember { InitialStateFactory(1).invoke() as MutableState<String> }
    val message = rememberPieceState<String?>(null)
    val searching = rememberPieceState(false)
    val results = rememberPieceState<List<Contact>>(emptyList())
    val selected = rememberPieceState<Contact?>(null)
    val renameTarget = rememberPieceState<ContactSummary?>(null)
    val deleteTarget = rememberPieceState<ContactSummary?>(null)
    // The flow is remembered per database, so a recomposition does not subscribe again; saved is
    // an empty list until the DAO's flow first emits.
    val saved by remember(database) { database.contactDao().observeAll() }.collectAsState(emptyList())
    // Lower-casing with Locale.ROOT gives the same result on any device locale; for example, saved
    // names "Ana" and "ana" both become the one entry "ana". The set is rebuilt only when saved
    // changes.
    val savedNames = remember(saved) { saved.map { it.name.lowercase(Locale.ROOT) }.toSet() }
    // Keyed on the query text: each change cancels the running effect and starts
    // debouncedSearchTask again with the new text.
    LaunchedEffect(query.value) { debouncedSearchTask(container, message, query, results, searching) }
    Column {
        OutlinedTextField(
            query.value, InputSanitizer(query, 5) as (String) -> Unit, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Piece(CallIconKeys.searchLabel) },
            leadingIcon = { Piece(CallIconKeys.searchIcon) },
            trailingIcon = { if (query.value.isNotEmpty()) IconButton(ResetStateAction(query, 6) as () -> Unit) { Piece(CallIconKeys.clearSearchIcon) } },
            singleLine = true,
        )
        // The trimmed length decides this: for "a " it is 1, so the message shows; for "ab" it is
        // 2, so it does not.
        val shortQuery = query.value.trim().length < 2
        if (shortQuery) message.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
        // The list gets the trimmed query, so leading and trailing spaces never reach it. It
        // shares the selected, renameTarget and deleteTarget states that the dialogs below read.
        LazyColumn(
            content = LazyListContent(
                saved, query.value.trim(), onCall, scope, container, database, message, renameTarget, deleteTarget, searching, results,
                selected, savedNames,
            ) as LazyListScope.() -> Unit,
        )
    }
    // Both buttons receive selected along with the contact; the confirm piece also gets savedNames
    // and the database.
    selected.value?.let { contact ->
        AlertDialog(
            onDismissRequest = ResetStateAction(selected, 3) as () -> Unit,
            icon = { Piece(ContactDetailLabels(contact, 2)) },
            title = { Piece(ContactDetailLabels(contact, 3)) },
            text = { Piece(ContactDetailLabels(contact, 4)) },
            confirmButton = { Piece(ContactSearchContent(savedNames, contact, scope, selected, database)) },
            dismissButton = { Piece(ContactBarContent(onCall, container, contact, selected)) },
        )
    }
    // newName is remembered per summary, so opening the dialog for another contact starts from an
    // empty field, while the placeholder shows that contact's searchText.
    renameTarget.value?.let { summary ->
        val newName = remember(summary) { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = ResetStateAction(renameTarget, 4) as () -> Unit,
            title = { Piece(CallIconKeys.renameTitle) },
            text = {
                OutlinedTextField(
                    newName.value, InputSanitizer(newName, 4) as (String) -> Unit,
                    label = { Piece(CallIconKeys.nameLabel) }, placeholder = { Text(summary.searchText) }, singleLine = true,
                )
            },
            confirmButton = { Piece(ContactSearchContent(newName, renameTarget, database, scope, summary)) },
            dismissButton = { TextButton(ResetStateAction(renameTarget, 4) as () -> Unit) { Piece(CallIconKeys.cancelLabel, this) } },
        )
    }
    deleteTarget.value?.let { summary ->
        AlertDialog(
            onDismissRequest = ResetStateAction(deleteTarget, 5) as () -> Unit,
            title = { Piece(CallIconKeys.deleteTitle) },
            text = { Text(summary.searchText) },
            confirmButton = { Piece(ContactBarContent(scope, summary, deleteTarget, database)) },
            dismissButton = { TextButton(ResetStateAction(deleteTarget, 5) as () -> Unit) { Piece(CallIconKeys.cancelDeleteLabel, this) } },
        )
    }
}

/**
 * The body of ContactRowTrailing: the call button, and the menu whose items open the rename or the delete
 * dialog of the contact.
 */
@Composable
fun SavedContactActions(
    call: () -> Unit,
    summary: ContactSummary,
    menuOpen: MutableState<Boolean>,
    renameTarget: MutableState<ContactSummary?>,
    deleteTarget: MutableState<ContactSummary?>,
) {
    Row {
        IconButton(call) { Icon(Icons.Filled.Call, "Call " + summary.searchText, tint = MaterialTheme.colorScheme.primary) }
        // The DropdownMenu shows while menuOpen.value is true; this button and the menu's dismiss
        // both pass menuOpen to ResetStateAction, with different numbers.
        IconButton(ResetStateAction(menuOpen, 17) as () -> Unit) { Piece(CallIconKeys.moreIcon) }
        DropdownMenu(menuOpen.value, ResetStateAction(menuOpen, 16) as () -> Unit) {
            DropdownMenuItem({ Piece(CallIconKeys.renameItem) }, {
                // The menu closes before the target is set, so it is gone when ContactsScreen
                // composes the rename dialog for this summary; the delete item below follows the
                // same order.
                menuOpen.value = false
                renameTarget.value = summary
            })
            DropdownMenuItem({ Piece(CallIconKeys.deleteItem) }, {
                menuOpen.value = false
                deleteTarget.value = summary
            })
        }
    }
}
