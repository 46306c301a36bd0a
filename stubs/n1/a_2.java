// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.
package n1;

import sqlite.SupportSQLiteDatabase;

public interface a_2 {
    /** Opens the database on first use, creating or validating its tables. */
    SupportSQLiteDatabase getWritableDatabase();
}
