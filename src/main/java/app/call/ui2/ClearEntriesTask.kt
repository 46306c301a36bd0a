package app.call.ui2

import app.db.RoomTransactions
import com.alranix.app.data.AppDatabase
import com.alranix.app.data.AppDatabase_Impl

/**
 * Silently does nothing when no database or call DAO exists.
 */
suspend fun clearEntriesTask(database: AppDatabase?) {
    val db = database ?: return
    val dao = db.callDao() ?: return
    RoomTransactions.runInTransaction(dao.db as AppDatabase_Impl) {
        dao.clearAll()
    }
}

/** Java callers build the task with a trailing continuation (unused) and launch it. */
class ClearEntriesTask(private val database: AppDatabase?, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = clearEntriesTask(database)
}
