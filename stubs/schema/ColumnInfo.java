// Stand-in for androidx.room.util.TableInfo.Column: one column of a table, as the entity declares it or as SQLite reports it.
package schema;

import java.util.Locale;
import java.util.Objects;

public final class ColumnInfo {
    /** createdFrom values: declared by the entity, or read from the database. */
    public static final int FROM_ENTITY = 1;
    public static final int FROM_DATABASE = 2;

    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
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
    private boolean defaultMatches(ColumnInfo other) {
        if (Objects.equals(defaultValue, other.defaultValue)) return true;
        boolean declared = createdFrom == FROM_ENTITY && defaultValue != null;
        boolean otherDeclared = other.createdFrom == FROM_ENTITY && other.defaultValue != null;
        return !declared && !otherDeclared;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColumnInfo)) return false;
        ColumnInfo other = (ColumnInfo) o;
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
