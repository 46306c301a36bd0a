package app.call.ui2

import app.data.ContactRecord
import app.db.RoomTransactions
import com.alranix.app.data.AppDatabase
import com.alranix.app.data.AppDatabase_Impl

suspend fun deleteEntryTask(database: AppDatabase?, input: ContactRecord) {
    // Returns without deleting when the database or call DAO is missing.
    val db = database ?: return
    val dao = db.callDao() ?: return
    RoomTransactions.runInTransaction(dao.db as AppDatabase_Impl) {
        dao.delete(input.id)
    }
}
