// Stand-in for androidx.room.RoomDatabase (R8 names) on the platform SQLite: opens on first use, runs transactions.
package k1;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import sqlite.SupportSQLiteDatabase;

public abstract class s_2 {
    public h_2 configuration;
    public o_2 invalidationTracker;
    /** DAO class to the type converters it needs. */
    public Map daoConverters;
    private n1.a_2 openHelper;

    /** createInvalidationTracker */
    public abstract o_2 c();

    /** createOpenHelper */
    public abstract n1.a_2 d(h_2 config);

    /** getAutoMigrations */
    public abstract List e(LinkedHashMap autoMigrationSpecs);

    /** getRequiredAutoMigrationSpecs */
    public abstract Set g();

    /** getRequiredTypeConverters: the DAO map */
    public abstract Map h();

    /** Binds this database to its file (name null: in memory); nothing is opened until first use. */
    public void init(h_2 configuration) {
        this.configuration = configuration;
        this.invalidationTracker = c();
        this.daoConverters = h();
    }

    /** The open database; the first call creates the tables or validates them. */
    public SupportSQLiteDatabase getDatabase() {
        synchronized (this) {
            if (openHelper == null) {
                openHelper = d(configuration);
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
