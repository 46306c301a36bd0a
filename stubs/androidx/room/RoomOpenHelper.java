// Stand-in for androidx.room.RoomOpenHelper (an Android library archive): creates the tables through its delegate and validates the schema on every open.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomOpenHelper {
    /** The schema version; the app's version is not known, and there is only one schema. */
    public static final int VERSION = 1;

    /** What the app's database supplies: its tables and its schema check. */
    public interface Delegate {
        void createAllTables(SupportSQLiteDatabase db);

        void dropAllTables(SupportSQLiteDatabase db);

        void onOpen(SupportSQLiteDatabase db);

        ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    /** The outcome of the schema check (arguments in the order the code passes them). */
    public static final class ValidationResult {
        public final String expectedFoundMsg;
        public final boolean isValid;

        public ValidationResult(String expectedFoundMsg, boolean isValid) {
            this.expectedFoundMsg = expectedFoundMsg;
            this.isValid = isValid;
        }
    }

    public final DatabaseConfiguration configuration;
    public final Delegate delegate;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate) {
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
