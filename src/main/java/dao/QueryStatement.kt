package dao

/** A contacts statement: kind 2 updates a row by id, kind 3 deletes one by id. */
class QueryStatement(private val db: androidx.room.RoomDatabase, kind: Int) {
    private val sql = if (kind == 2) {
        "UPDATE contacts SET userId = ?, username = ?, alranixId = ?, displayName = ?, createdAt = ? WHERE id = ?"
    } else {
        "DELETE FROM contacts WHERE id = ?"
    }

    fun execute(vararg args: Any?) {
        db.getDatabase().execSQL(sql, arrayOf(*args))
    }
}
