// Stand-in for androidx.room.InvalidationTracker: holds the database and the names of its tables.
package k1;

import java.util.Map;

public final class o_2 {
    public final s_2 database;
    public final String[] tableNames;

    public o_2(s_2 database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
