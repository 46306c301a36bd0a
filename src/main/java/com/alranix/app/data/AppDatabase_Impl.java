/*
 * Concrete Room database for AppDatabase. Room calls the create methods below to build the
 * invalidation tracker and the open helper, and the open helper passes schema creation and checks
 * to AppDatabaseOpenDelegate. The tracker watches the contacts and calls tables so that observers
 * run again after writes. No auto-migrations or type converters are declared, and each DAO getter
 * builds its DAO at most once and caches it.
 */
package com.alranix.app.data;

import android.content.Context;

import app.call2.CallKeyHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import dao.EntryDao;
import dao.InsertAdapter;
import dao.NoteDao;
import dao.QueryStatement;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int version;
    /**
     * Both DAO fields are volatile so the double-checked locking in the getters hands a fully
     * built DAO to other threads.
     */
    public volatile EntryDao contactDao;
    public volatile NoteDao callDao;

    public AppDatabase_Impl() {
    }

    static {
        version = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The two empty maps mean no shadow tables and no views, so only the contacts and calls
        // tables are tracked.
        return new InvalidationTracker(this, hashMap, hashMap2, "contacts", "calls");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new AppDatabaseOpenDelegate(this));
        Context context = config.context;
        return new FrameworkSQLiteOpenHelper(context, config.name, openHelper);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap result = new HashMap();
        result.put(EntryDao.class, Collections.emptyList());
        result.put(NoteDao.class, Collections.emptyList());
        return result;
    }

    @Override
    public final NoteDao callDao() {
        // The outer check skips the lock once the DAO exists; the inner check, under the lock,
        // stops two threads that both saw null from building two instances.
        if (this.callDao == null) {
            synchronized (this) {
                if (this.callDao == null) {
                    this.callDao = new NoteDao(this);
                }
            }
        }

        return this.callDao;
    }

    @Override
    public final EntryDao contactDao() {
        if (this.contactDao == null) {
            synchronized (this) {
                if (this.contactDao == null) {
                    // The DAO gets its database and all three statements before it is stored in
                    // the field, so a thread reading the field never sees a half-wired DAO.
                    EntryDao contactDao = new EntryDao();
                    contactDao.db = this;
                    contactDao.insertAdapter = new InsertAdapter(this, 1);
                    contactDao.updateStatement = new QueryStatement(this, 2);
                    contactDao.deleteStatement = new QueryStatement(this, 3);
                    this.contactDao = contactDao;
                }
            }
        }

        return this.contactDao;
    }
}
