/*
 * Deletes the cached contact row for entry.rowId through contactDao inside a Room transaction, and
 * does nothing if the database or DAO is null.
 */
package app.call.ui2

import app.data.ContactSummary
import app.db.RoomTransactions
import com.alranix.app.data.AppDatabase
import com.alranix.app.data.AppDatabase_Impl

suspend fun deleteRecordTask(database: AppDatabase?, entry: ContactSummary) {
    val db = database ?: return
    val dao = db.contactDao() ?: return
    RoomTransactions.runInTransaction(dao.db as AppDatabase_Impl) {
        // Deletion keys on rowId, not on the summary's id field.
        dao.delete(entry.rowId)
    }
}

/** Java callers build the task with a trailing continuation (unused) and launch it. */
class DeleteRecordTask(private val database: AppDatabase?, private val entry: ContactSummary, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deleteRecordTask(database, entry)
}
