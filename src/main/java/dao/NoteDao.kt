package dao

import com.alranix.app.data.AppDatabase_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import model.ContactRecord

/** The call history (the calls table). Writes block; run them off the main thread. */
class NoteDao(@JvmField val db: AppDatabase_Impl) {
    private val changes = MutableStateFlow(0)

    /** Adds a row; an id of 0 takes the next free id. */
    fun insert(record: ContactRecord) {
        db.getDatabase().execSQL(
            "INSERT INTO calls (id, peerName, peerUserId, peerAlranixId, type, transport, startedAt, durationSec) VALUES (nullif(?, 0), ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(record.id, record.peerName, record.peerUserId, record.peerAlranixId, record.type, record.transport, record.startedAt, record.durationSec)
        )
        changes.update { it + 1 }
    }

    fun delete(id: Long) {
        db.getDatabase().execSQL("DELETE FROM calls WHERE id = ?", arrayOf(id))
        changes.update { it + 1 }
    }

    fun clearAll() {
        db.getDatabase().execSQL("DELETE FROM calls")
        changes.update { it + 1 }
    }

    /** The whole history, newest first, again after each write through this DAO. */
    fun observeAll(): Flow<List<ContactRecord>> = changes.map {
        db.getDatabase().query("SELECT * FROM calls ORDER BY startedAt DESC, id DESC", null).use { cursor ->
            val rows = ArrayList<ContactRecord>()
            while (cursor.moveToNext()) {
                rows.add(
                    ContactRecord(
                        cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("peerName")),
                        cursor.longOrNull("peerUserId"),
                        cursor.getString(cursor.getColumnIndexOrThrow("peerAlranixId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getString(cursor.getColumnIndexOrThrow("transport")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("startedAt")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("durationSec"))
                    )
                )
            }
            rows
        }
    }.flowOn(Dispatchers.IO)
}
