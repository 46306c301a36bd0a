package dao

import android.database.Cursor
import app.data.ContactSummary
import com.alranix.app.data.AppDatabase_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** The saved contacts (the contacts table). Writes block; run them off the main thread. */
class EntryDao {
    lateinit var db: AppDatabase_Impl
    lateinit var insertAdapter: InsertAdapter
    lateinit var updateStatement: QueryStatement
    lateinit var deleteStatement: QueryStatement
    private val changes = MutableStateFlow(0)

    suspend fun find(username: String): ContactSummary? = withContext(Dispatchers.IO) {
        read("SELECT * FROM contacts WHERE username = ? LIMIT 1", username).firstOrNull()
    }

    suspend fun fetchAll(): List<ContactSummary> = withContext(Dispatchers.IO) { all() }

    /** Every saved contact by display name, again after each write through this DAO. */
    fun observeAll(): Flow<List<ContactSummary>> = changes.map { all() }.flowOn(Dispatchers.IO)

    /** Inserts, or replaces the row with the same rowId or username. */
    fun insert(contact: ContactSummary) {
        insertAdapter.insert(contact)
        changes.update { it + 1 }
    }

    /** Updates the row with the contact's rowId. */
    fun update(contact: ContactSummary) {
        updateStatement.execute(contact.id, contact.name, contact.label, contact.searchText, contact.createdAt, contact.rowId)
        changes.update { it + 1 }
    }

    fun delete(rowId: Long) {
        deleteStatement.execute(rowId)
        changes.update { it + 1 }
    }

    private fun all() = read("SELECT * FROM contacts ORDER BY displayName COLLATE NOCASE, id")

    private fun read(sql: String, vararg args: Any?): List<ContactSummary> =
        db.getDatabase().query(sql, arrayOf(*args)).use { cursor ->
            val rows = ArrayList<ContactSummary>()
            while (cursor.moveToNext()) {
                rows.add(
                    ContactSummary(
                        rowId = cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        id = cursor.longOrNull("userId"),
                        name = cursor.getString(cursor.getColumnIndexOrThrow("username")),
                        label = cursor.getString(cursor.getColumnIndexOrThrow("alranixId")),
                        searchText = cursor.getString(cursor.getColumnIndexOrThrow("displayName")),
                        createdAt = cursor.getLong(cursor.getColumnIndexOrThrow("createdAt"))
                    )
                )
            }
            rows
        }
}

internal fun Cursor.longOrNull(column: String): Long? {
    val index = getColumnIndexOrThrow(column)
    return if (isNull(index)) null else getLong(index)
}
