/*
 * Room's open callbacks for the app database. createAllTables builds the contacts and calls
 * tables, and dropAllTables removes both. onValidateSchema hands every opened database to
 * CallKeyHandler.verifySchema, so the table definitions here and that check must change together.
 */
package com.alranix.app.data;

import app.call2.CallKeyHandler;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Creates the contacts and calls tables and checks them with CallKeyHandler.verifySchema on every open. */
public final class AppDatabaseOpenDelegate implements RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // id is the local row (ContactSummary.rowId). userId and alranixId may be null because a
        // contact can be saved before its server id is known.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER, `username` TEXT NOT NULL, `alranixId` TEXT, `displayName` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // Usernames are unique, so inserting a second contact with an existing username conflicts
        // with the stored row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_username` ON `contacts` (`username`)");
        // Each call row keeps the peer's name and ids itself and has no link to the contacts
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `calls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `peerName` TEXT NOT NULL, `peerUserId` INTEGER, `peerAlranixId` TEXT, `type` TEXT NOT NULL, `transport` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `contacts`");
        db.execSQL("DROP TABLE IF EXISTS `calls`");
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    @Override
    public ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return CallKeyHandler.verifySchema(db);
    }
}
