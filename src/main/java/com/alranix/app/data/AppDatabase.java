package com.alranix.app.data;

import java.util.LinkedHashMap;

import k1.s_2;

import dao.EntryDao;
import dao.NoteDao;

import database.DatabaseCompanion;

/**
 * Both DAO getters are abstract; the subclass builds each DAO once and returns that same instance
 * afterwards.
 */
public abstract class AppDatabase extends s_2 {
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
