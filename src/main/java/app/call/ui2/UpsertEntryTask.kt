package app.call.ui2

import app.data.ContactRecord
import app.data.ContactSummary
import app.db.RoomTransactions
import com.alranix.app.data.AppDatabase
import com.alranix.app.data.AppDatabase_Impl

suspend fun upsertEntryTask(database: AppDatabase?, entry: ContactRecord) {
    val db = database ?: return
    val dao = db.contactDao() ?: return
    // Inserts only when no row has this name; an existing row is left unchanged rather than
    // updated.
    if (dao.find(entry.name) == null) {
        val record = ContactSummary(
            id = entry.serverId,
            name = entry.name,
            label = entry.label,
            searchText = entry.name
        )
        RoomTransactions.runInTransaction(dao.db as AppDatabase_Impl) {
            dao.insert(record)
        }
    }
}
