/*
 * Resolves a contact summary to a Contact and starts an internet call to it through callManager. A
 * summary that already has an id is used directly. Otherwise the name is searched on the server,
 * and a match has its id and label written back to the cached summary. Failures surface only
 * through messageState.
 */
package app.call.ui2

import com.alranix.app.AppContainer
import androidx.compose.runtime.MutableState
import app.data.ApiException
import model.Contact
import app.data.ContactSummary
import app.db.RoomTransactions
import com.alranix.app.data.AppDatabase
import com.alranix.app.data.AppDatabase_Impl

suspend fun lookupItemTask(
    request: ContactSummary,
    container: AppContainer,
    database: AppDatabase?,
    messageState: MutableState<String?>
) {
    val name = request.name
    // A stored id means no network call is made; alranixId comes from label, empty when null, and
    // online is set to false.
    val entry = if (request.id != null) {
        Contact(
            id = request.id.toLong(),
            name = name,
            alranixId = request.label.orEmpty(),
            online = false
        )
    } else {
        val results = try {
            container.api.search(name)
        } catch (error: ApiException) {
            // A failed search shows why, not that the name was not found.
            messageState.value = error.message
            return
        }
        // Only an exact, case-sensitive name match counts, so a search for "Ann" that returns only
        // "ann" yields null.
        val server = results.firstOrNull { it.name == name }
        if (server != null) {
            val cached = database?.contactDao()
            // Without a database or DAO the call still goes ahead; only the cache write is
            // skipped.
            if (cached != null) {
                val record = request.copy(id = server.id, label = server.alranixId)
                RoomTransactions.runInTransaction(cached.db as AppDatabase_Impl) {
                    cached.update(record)
                }
            }
        }
        server
    }
    if (entry != null) {
        container.callManager.placeInternetCall(entry)
    } else {
        messageState.value = "Couldn't find $name on the server. Try Nearby for Bluetooth calls."
    }
}

/** Java callers build the task with a trailing continuation (unused) and launch it. */
class ContactSummaryTask(private val request: ContactSummary, private val container: AppContainer, private val database: AppDatabase?, private val messageState: MutableState<String?>, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = lookupItemTask(request, container, database, messageState)
}
