// Stand-in for androidx.room.InvalidationTracker (an Android library archive): holds the database and the names of its tables.
package androidx.room;

import java.util.Map;

public final class InvalidationTracker {
    public final RoomDatabase database;
    public final String[] tableNames;

    public InvalidationTracker(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
