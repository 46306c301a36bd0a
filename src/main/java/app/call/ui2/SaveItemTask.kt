/*
 * Saves a Contact into the contact cache through contactDao, inserting inside a Room transaction,
 * and skips the save if the database or DAO is null.
 */
package app.call.ui2

import model.Contact
import app.data.ContactSummary
import app.db.RoomTransactions
import com.alranix.app.data.AppDatabase
import com.alranix.app.data.AppDatabase_Impl

suspend fun saveItemTask(database: AppDatabase?, item: Contact) {
    val dao = database?.contactDao() ?: return
    val current = dao.find(item.name)
    // A summary already stored under item.name keeps its searchText; otherwise searchText starts
    // as the name.
    val base = current ?: ContactSummary(
        id = item.id,
        name = item.name,
        label = item.alranixId,
        searchText = item.name
    )
    // id and label are then always taken from item.
    val record = base.copy(id = item.id, label = item.alranixId)
    RoomTransactions.runInTransaction(dao.db as AppDatabase_Impl) {
        dao.insert(record)
    }
}

/** Java callers build the task with a trailing continuation (unused) and launch it. */
class SaveItemTask(private val database: AppDatabase?, private val item: Contact, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveItemTask(database, item)
}
