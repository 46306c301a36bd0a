// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (an Android library archive).
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper {
    /** Opens the database on first use, creating or validating its tables. */
    SupportSQLiteDatabase getWritableDatabase();
}
