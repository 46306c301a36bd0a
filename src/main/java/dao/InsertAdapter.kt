package dao

import app.data.ContactSummary

/** Writes saved contacts (kind 1: contacts, replacing a row with the same rowId or username). */
class InsertAdapter(private val db: androidx.room.RoomDatabase, kind: Int) {
    fun insert(contact: ContactSummary) {
        db.getDatabase().execSQL(
            "INSERT OR REPLACE INTO contacts (id, userId, username, alranixId, displayName, createdAt) VALUES (nullif(?, 0), ?, ?, ?, ?, ?)",
            arrayOf<Any?>(contact.rowId, contact.id, contact.name, contact.label, contact.searchText, contact.createdAt)
        )
    }
}
