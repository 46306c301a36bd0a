package app.call.ui2

import app.data.Contact
import app.data.ContactSummary
import app.db.RoomTransactions
import com.alranix.app.data.AppDatabase
import com.alranix.app.data.AppDatabase_Impl

suspend fun saveItemTask(database: AppDatabase?, item: Contact) {
    val dao = database?.contactDao() ?: return
    val current = dao.find(item.number)
    val base = current ?: ContactSummary(
        id = item.id,
        name = item.number,
        label = item.label,
        searchText = item.number
    )
    // id and label always take the contact's values; an existing row keeps its other fields.
    val record = base.copy(id = item.id, label = item.label)
    RoomTransactions.runInTransaction(dao.db as AppDatabase_Impl) {
        dao.insert(record)
    }
}
