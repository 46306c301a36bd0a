/*
 * Deletes one call row by the record's id through callDao inside a Room transaction, and does
 * nothing when the database or its call DAO is null.
 */
package app.call.ui2

import model.ContactRecord
import app.db.RoomTransactions
import com.alranix.app.data.AppDatabase
import com.alranix.app.data.AppDatabase_Impl

suspend fun deleteEntryTask(database: AppDatabase?, input: ContactRecord) {
    val db = database ?: return
    val dao = db.callDao() ?: return
    // The cast requires dao.db to be an AppDatabase_Impl; any other instance throws
    // ClassCastException before the transaction starts.
    RoomTransactions.runInTransaction(dao.db as AppDatabase_Impl) {
        dao.delete(input.id)
    }
}

/** Java callers build the task with a trailing continuation (unused) and launch it. */
class DeleteEntryTask(private val database: AppDatabase?, private val input: ContactRecord, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deleteEntryTask(database, input)
}
