// Stand-in for androidx.room.RoomOpenHelper: creates the tables through its delegate and validates the schema on every open.
package B;

import database.ValidationResult;
import sqlite.SupportSQLiteDatabase;

public final class l_2 {
    /** The schema version; the app's version is not known, and there is only one schema. */
    public static final int VERSION = 1;

    /** What the app's database supplies: its tables and its schema check. */
    public interface Delegate {
        void createAllTables(SupportSQLiteDatabase db);

        void dropAllTables(SupportSQLiteDatabase db);

        void onOpen(SupportSQLiteDatabase db);

        ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    public final k1.h_2 configuration;
    public final Delegate delegate;

    public l_2(k1.h_2 configuration, Delegate delegate) {
        this.configuration = configuration;
        this.delegate = delegate;
    }

    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
    }

    public void onUpgrade(SupportSQLiteDatabase db) {
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }

    public void onOpen(SupportSQLiteDatabase db) {
        ValidationResult result = delegate.onValidateSchema(db);
        if (!result.isValid) {
            throw new IllegalStateException("The database schema does not match: " + result.expectedFoundMsg);
        }
        delegate.onOpen(db);
    }
}
