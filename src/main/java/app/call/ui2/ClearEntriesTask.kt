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
