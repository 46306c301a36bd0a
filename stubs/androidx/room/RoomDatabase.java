// Stand-in for androidx.room.RoomDatabase (an Android library archive) on the platform SQLite: opens on first use, runs transactions.
package androidx.room;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class RoomDatabase {
    public DatabaseConfiguration configuration;
    public InvalidationTracker invalidationTracker;
    /** DAO class to the type converters it needs. */
    public Map daoConverters;
    private SupportSQLiteOpenHelper openHelper;

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    /** The DAO map */
    public abstract Map getRequiredTypeConverters();

    /** Binds this database to its file (name null: in memory); nothing is opened until first use. */
    public void init(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.invalidationTracker = createInvalidationTracker();
        this.daoConverters = getRequiredTypeConverters();
    }

    /** The open database; the first call creates the tables or validates them. */
    public SupportSQLiteDatabase getDatabase() {
        synchronized (this) {
            if (openHelper == null) {
                openHelper = createOpenHelper(configuration);
            }
        }
        return openHelper.getWritableDatabase();
    }

    public void runInTransaction(Runnable body) {
        SupportSQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            body.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public <V> V runInTransaction(Callable<V> body) {
        SupportSQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            V result = body.call();
            db.setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            db.endTransaction();
        }
    }
}
