/*
 * Abstract Room database whose two abstract getters hand out a NoteDao and an EntryDao; a static
 * block creates the shared companion object and an empty, insertion-ordered migration map.
 */
package com.alranix.app.data;

import java.util.LinkedHashMap;

import androidx.room.RoomDatabase;

import dao.EntryDao;
import dao.NoteDao;

import database.DatabaseCompanion;

public abstract class AppDatabase extends RoomDatabase {
    public static final DatabaseCompanion lock;
    public static final LinkedHashMap migrationMap;

    static {
        DatabaseCompanion companion = new DatabaseCompanion();
        lock = companion;
        migrationMap = new LinkedHashMap();
    }

    public abstract NoteDao callDao();

    public abstract EntryDao contactDao();
}
