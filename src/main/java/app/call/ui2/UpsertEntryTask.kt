/*
 * Caches a call record's peer as a contact summary when no summary with that peer's name exists,
 * inserting through contactDao in a Room transaction.
 */
package app.call.ui2

import model.ContactRecord
import app.data.ContactSummary
import app.db.RoomTransactions
import com.alranix.app.data.AppDatabase
import com.alranix.app.data.AppDatabase_Impl

suspend fun upsertEntryTask(database: AppDatabase?, entry: ContactRecord) {
    val db = database ?: return
    val dao = db.contactDao() ?: return
    // The check runs before and outside the transaction and keys on peerName alone, so a known
    // name with a different peerUserId adds nothing.
    if (dao.find(entry.peerName) == null) {
        val record = ContactSummary(
            id = entry.peerUserId,
            name = entry.peerName,
            label = entry.peerAlranixId,
            searchText = entry.peerName
        )
        RoomTransactions.runInTransaction(dao.db as AppDatabase_Impl) {
            dao.insert(record)
        }
    }
}

/** Java callers build the task with a trailing continuation (unused) and launch it. */
class UpsertEntryTask(private val database: AppDatabase?, private val entry: ContactRecord, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = upsertEntryTask(database, entry)
}
