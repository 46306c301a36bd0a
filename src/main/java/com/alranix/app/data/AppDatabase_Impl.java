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

import k1.h_2;
import k1.o_2;

import n1.a_2;

import o1.g_2;

import dao.EntryDao;
import dao.InsertAdapter;
import dao.NoteDao;
import dao.QueryStatement;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int version;
    public volatile EntryDao contactDao;
    public volatile NoteDao callDao;

    public AppDatabase_Impl() {
    }

    static {
        version = 0;
    }

    @Override
    public final o_2 c() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The two empty maps go with the table names "contacts" and "calls", the only tables this
        // database reports.
        return new o_2(this, hashMap, hashMap2, "contacts", "calls");
    }

    @Override
    public final a_2 d(h_2 config) {
        B.l_2 openHelper = new B.l_2(config, new AppDatabaseOpenDelegate(this));
        Context context = config.a;
        return new g_2(context, config.b, openHelper);
    }

    @Override
    public final List e(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are supplied, and a fresh list is returned on each call.
        return new ArrayList();
    }

    @Override
    public final Set g() {
        return new HashSet();
    }

    @Override
    public final Map h() {
        HashMap result = new HashMap();
        // Each DAO class maps to an empty list, so nothing extra is registered for either DAO.
        result.put(EntryDao.class, Collections.emptyList());
        result.put(NoteDao.class, Collections.emptyList());
        return result;
    }

    @Override
    public final NoteDao callDao() {
        // Double-checked creation: the field is volatile, so a thread that skips the lock still
        // sees a fully built DAO, and only one instance is ever made.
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
                    // All four fields are set before the DAO is published to the volatile field,
                    // so no caller sees a half-filled DAO.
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
