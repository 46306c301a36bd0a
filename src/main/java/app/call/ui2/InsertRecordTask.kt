/*
 * Updates a stored contact summary so that its searchText becomes the given name, writing through
 * contactDao in a Room transaction, and returns silently if the database or DAO is null.
 */
package app.call.ui2

import app.data.ContactSummary
import app.db.RoomTransactions
import com.alranix.app.data.AppDatabase
import com.alranix.app.data.AppDatabase_Impl

suspend fun insertRecordTask(database: AppDatabase?, entry: ContactSummary, name: String) {
    val db = database ?: return
    val dao = db.contactDao() ?: return
    // Only searchText changes; every other field keeps entry's value, so name stays as it was.
    val record = entry.copy(searchText = name)
    RoomTransactions.runInTransaction(dao.db as AppDatabase_Impl) {
        dao.update(record)
    }
}

/** Java callers build the task with a trailing continuation (unused) and launch it. */
class SaveNameTask(private val database: AppDatabase?, private val entry: ContactSummary, private val name: String, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = insertRecordTask(database, entry, name)
}
