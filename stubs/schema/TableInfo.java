// Stand-in for androidx.room.util.TableInfo: a table's columns, foreign keys and indices; read() asks SQLite with PRAGMA.
package schema;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import sqlite.SupportSQLiteDatabase;

public final class TableInfo {
    public final String name;
    public final Map columns;
    /** Foreign keys; read() gives each as the list [table, on delete, on update, from columns, to columns]. */
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** The table as it is on disk: no columns if it does not exist. */
    public static TableInfo read(SupportSQLiteDatabase db, String table) {
        String quoted = "`" + table.replace("`", "``") + "`";
        Map<String, ColumnInfo> columns = new HashMap<>();
        try (Cursor c = db.query("PRAGMA table_info(" + quoted + ")", null)) {
            while (c.moveToNext()) {
                String column = c.getString(c.getColumnIndexOrThrow("name"));
                columns.put(column, new ColumnInfo(column, c.getString(c.getColumnIndexOrThrow("type")),
                        c.getInt(c.getColumnIndexOrThrow("notnull")) != 0, c.getInt(c.getColumnIndexOrThrow("pk")),
                        c.getString(c.getColumnIndexOrThrow("dflt_value")), ColumnInfo.FROM_DATABASE));
            }
        }
        Map<Integer, List<Object>> keys = new HashMap<>();
        try (Cursor c = db.query("PRAGMA foreign_key_list(" + quoted + ")", null)) {
            while (c.moveToNext()) {
                List<Object> key = keys.computeIfAbsent(c.getInt(c.getColumnIndexOrThrow("id")), id -> new ArrayList<>(Arrays.asList(
                        c.getString(c.getColumnIndexOrThrow("table")), c.getString(c.getColumnIndexOrThrow("on_delete")),
                        c.getString(c.getColumnIndexOrThrow("on_update")), new ArrayList<String>(), new ArrayList<String>())));
                ((List<String>) key.get(3)).add(c.getString(c.getColumnIndexOrThrow("from")));
                ((List<String>) key.get(4)).add(c.getString(c.getColumnIndexOrThrow("to")));
            }
        }
        List<String> indexNames = new ArrayList<>();
        List<Boolean> unique = new ArrayList<>();
        try (Cursor c = db.query("PRAGMA index_list(" + quoted + ")", null)) {
            while (c.moveToNext()) {
                // Only indices made by CREATE INDEX; those SQLite makes for UNIQUE or PRIMARY KEY are left out.
                if ("c".equals(c.getString(c.getColumnIndexOrThrow("origin")))) {
                    indexNames.add(c.getString(c.getColumnIndexOrThrow("name")));
                    unique.add(c.getInt(c.getColumnIndexOrThrow("unique")) != 0);
                }
            }
        }
        Set<Index> indices = new HashSet<>();
        for (int i = 0; i < indexNames.size(); i++) {
            List<String> indexColumns = new ArrayList<>();
            List<String> orders = new ArrayList<>();
            try (Cursor c = db.query("PRAGMA index_xinfo(`" + indexNames.get(i).replace("`", "``") + "`)", null)) {
                while (c.moveToNext()) {
                    if (c.getInt(c.getColumnIndexOrThrow("key")) != 0) {
                        indexColumns.add(c.getString(c.getColumnIndexOrThrow("name")));
                        orders.add(c.getInt(c.getColumnIndexOrThrow("desc")) != 0 ? "DESC" : "ASC");
                    }
                }
            }
            indices.add(new Index(indexNames.get(i), unique.get(i), indexColumns, orders));
        }
        return new TableInfo(table, columns, new HashSet<>(keys.values()), indices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) return false;
        TableInfo other = (TableInfo) o;
        return name.equals(other.name) && columns.equals(other.columns) && Objects.equals(foreignKeys, other.foreignKeys)
                && Objects.equals(indices, other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
