/*
 * Inserts one ContactRecord through the call DAO inside a Room transaction. If the database is
 * null, it returns without writing anything.
 */
package app.call2

import model.ContactRecord
import app.db.RoomTransactions
import com.alranix.app.data.AppDatabase
import com.alranix.app.data.AppDatabase_Impl
import kotlinx.coroutines.CoroutineScope

class DatabaseCleaner(
    private val database: AppDatabase?,
    private val entry: ContactRecord
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = database?.callDao() ?: return
        // The cast requires the DAO's db to be an AppDatabase_Impl; any other type throws
        // ClassCastException.
        RoomTransactions.runInTransaction(dao.db as AppDatabase_Impl) { dao.insert(entry) }
    }
}
