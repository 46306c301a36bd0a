/*
 * Exercises the contact and call-history DAOs through the app's Room database, reading suspend and
 * Flow results with a blocking helper, and checks that tables whose layout differs from the schema
 * fail with an IllegalStateException naming the table.
 */
package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import app.data.ContactSummary;

import com.alranix.app.AppTestBase;
import com.alranix.app.data.AppDatabase_Impl;

import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import model.ContactRecord;

import org.junit.Test;

/** The DAOs and the schema check, through the app's database. */
public class DaoTest extends AppTestBase {
    @Test
    public void contactsAreSavedRenamedAndDeletedOnePerUsername() throws Exception {
        EntryDao contacts = container().database().contactDao();
        // A row id of 0 leaves the number to the database: bo, the second insert, is expected back
        // with row id 2.
        contacts.insert(new ContactSummary(0, null, "ana", null, "ana", 1));
        contacts.insert(new ContactSummary(0, 8L, "bo", "222333444", "bo", 2));
        // Saving a username again replaces its row rather than breaking the unique index.
        contacts.insert(new ContactSummary(0, 7L, "ana", "123456789", "ana", 3));
        // find is a suspend call, given its continuation c inside the blocking helper; it looks up
        // by the name field.
        ContactSummary ana = blocking((scope, c) -> contacts.find("ana", c));
        assertEquals(Long.valueOf(7), ana.id);
        // The third insert replaced the first, so ana now carries id 7 and label 123456789 from
        // it.
        assertEquals("123456789", ana.label);

        contacts.update(new ContactSummary(ana.rowId, ana.id, ana.name, ana.label, "Zoe", ana.createdAt));
        List<ContactSummary> all = blocking((scope, c) -> contacts.fetchAll(c));
        // fetchAll is expected in row-id order with the renamed row last; ana's row id comes from
        // the replacing insert, so it is taken from the found row rather than written out.
        assertEquals(Arrays.asList(new ContactSummary(2, 8L, "bo", "222333444", "bo", 2),
                new ContactSummary(ana.rowId, 7L, "ana", "123456789", "Zoe", 3)), all);

        contacts.delete(ana.rowId);
        assertNull(blocking((scope, c) -> contacts.find("ana", c)));
        List<ContactSummary> left = blocking((scope, c) -> contacts.fetchAll(c));
        assertEquals(1, left.size());
    }

    @Test
    public void historyRowsAreReadBackNewestFirstDeletedAndCleared() throws Exception {
        NoteDao calls = container().database().callDao();
        ContactRecord older = new ContactRecord(0, "ana", 7L, "123456789", "outgoing", "INTERNET", 1000, 42);
        ContactRecord newer = new ContactRecord(0, "bo", null, null, "missed", "BLUETOOTH", 2000, 0);
        calls.insert(older);
        calls.insert(newer);
        // observeAll is a Flow, and FlowKt.first takes its first emitted list.
        List<ContactRecord> rows = blocking((scope, c) -> FlowKt.first(calls.observeAll(), c));
        // Rows come back newest first by time, 2000 before 1000, while their row ids 2 and 1
        // follow insert order.
        assertEquals(Arrays.asList(new ContactRecord(2, "bo", null, null, "missed", "BLUETOOTH", 2000, 0),
                new ContactRecord(1, "ana", 7L, "123456789", "outgoing", "INTERNET", 1000, 42)), rows);

        // Deleting row id 2 must leave only the older row.
        calls.delete(2);
        assertEquals(Arrays.asList(rows.get(1)), blocking((scope, c) -> FlowKt.first(calls.observeAll(), c)));
        calls.clearAll();
        List<ContactRecord> none = blocking((scope, c) -> FlowKt.first(calls.observeAll(), c));
        assertTrue(none.isEmpty());
    }

    @Test
    public void tablesThatDoNotMatchTheSchemaFailToOpen() {
        // contacts without its unique username index, from a database already at the schema's version
        SQLiteDatabase old = app.openOrCreateDatabase("alranix.db", 0, null);
        old.execSQL("CREATE TABLE contacts (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, userId INTEGER, "
                + "username TEXT NOT NULL, alranixId TEXT, displayName TEXT NOT NULL, createdAt INTEGER NOT NULL)");
        old.setVersion(1);
        old.close();
        EntryDao contacts = container().database().contactDao();
        // Since nothing is created or migrated for this file, the first DAO call meets the table
        // as it is and fails, and the message must name contacts(.
        IllegalStateException bad = assertThrows(IllegalStateException.class,
                () -> contacts.insert(new ContactSummary(0, null, "ana", null, "ana", 1)));
        assertTrue(bad.getMessage(), bad.getMessage().contains("contacts("));

        // calls with columns missing; the contacts table is created as it should be
        SQLiteDatabase other = app.openOrCreateDatabase("other.db", 0, null);
        other.execSQL("CREATE TABLE calls (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, peerName TEXT NOT NULL, type TEXT NOT NULL)");
        other.close();
        // This file has no version set, and the database is built by hand on other.db rather than
        // through the container; the failure surfaces on its first call, clearAll.
        AppDatabase_Impl database = new AppDatabase_Impl();
        database.init(new androidx.room.DatabaseConfiguration(app, "other.db"));
        bad = assertThrows(IllegalStateException.class, () -> database.callDao().clearAll());
        assertTrue(bad.getMessage(), bad.getMessage().contains("calls("));
    }
}
