// Stand-in for androidx.room.util.TableInfo (an Android library archive): a table's columns, foreign keys and
// indices; read() asks SQLite with PRAGMA. Column is one column, as the entity declares it or as SQLite reports it;
// Index is a named index with its columns and their orders.
package androidx.room.util;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;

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
        Map<String, Column> columns = new HashMap<>();
        try (Cursor c = db.query("PRAGMA table_info(" + quoted + ")", null)) {
            while (c.moveToNext()) {
                String column = c.getString(c.getColumnIndexOrThrow("name"));
                columns.put(column, new Column(column, c.getString(c.getColumnIndexOrThrow("type")),
                        c.getInt(c.getColumnIndexOrThrow("notnull")) != 0, c.getInt(c.getColumnIndexOrThrow("pk")),
                        c.getString(c.getColumnIndexOrThrow("dflt_value")), Column.FROM_DATABASE));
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
        // Indices are compared even when one side is null, so a null set never equals a non-null
        // one, whereas Room's TableInfo skips the index check when either side is null.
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

    public static final class Column {
        /** createdFrom values: declared by the entity, or read from the database. */
        public static final int FROM_ENTITY = 1;
        public static final int FROM_DATABASE = 2;

        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        /** SQLite's type affinity of the declared type. */
        public String affinity() {
            String t = type == null ? "" : type.toUpperCase(Locale.US);
            if (t.contains("INT")) return "INTEGER";
            if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) return "TEXT";
            if (t.isEmpty() || t.contains("BLOB")) return "BLOB";
            if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) return "REAL";
            return "NUMERIC";
        }

        /** A default the entity declares must be the database's; where neither side declares one, defaults are not compared. */
        private boolean defaultMatches(Column other) {
            // Defaults must be equal strings here, whereas Room's TableInfo also treats a default
            // wrapped in parentheses as equal to the same value without them.
            if (Objects.equals(defaultValue, other.defaultValue)) return true;
            boolean declared = createdFrom == FROM_ENTITY && defaultValue != null;
            boolean otherDeclared = other.createdFrom == FROM_ENTITY && other.defaultValue != null;
            return !declared && !otherDeclared;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) return false;
            Column other = (Column) o;
            return name.equals(other.name) && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition
                    && affinity().equals(other.affinity()) && defaultMatches(other);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, notNull, primaryKeyPosition, affinity());
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity() + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    public static final class Index {
        public final String name;
        public final boolean unique;
        public final List<String> columns;
        public final List<String> orders;

        public Index(String name, boolean unique, List<String> columns, List<String> orders) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
            this.orders = orders;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Index)) return false;
            Index other = (Index) o;
            // Names are compared exactly, whereas Room's TableInfo counts two indices whose names
            // both start with its default "index_" prefix as matching by name.
            return name.equals(other.name) && unique == other.unique && columns.equals(other.columns) && orders.equals(other.orders);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns, orders);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
        }
    }
}
