/*
 * Holds two separate jobs. verifySchema checks that the contacts and calls tables in an open
 * database match an expected Room layout. map turns key events with modifiers into numeric action
 * codes and passes every unmatched event to the wrapped KeyMapping. The class keeps no state
 * beyond that delegate.
 */
package app.call2;

import android.view.KeyEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.compose.foundation.text.MappedKeys;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.input.key.Key;
import androidx.compose.foundation.text.KeyMapping;

public final class CallKeyHandler implements KeyMapping {
    /**
     * Receives every key event that map leaves unmatched. It is held as Object and cast on each
     * use.
     */
    public final Object delegate;

    public CallKeyHandler(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Tables are checked in order, contacts then calls. The first mismatch returns a failing
     * result whose message holds the expected and found TableInfo, and calls is never read when
     * contacts fails. Success returns a null message and true.
     */
    public static RoomOpenHelper.ValidationResult verifySchema(SupportSQLiteDatabase db) {
        HashMap contactColumns = new HashMap(6);
        // Column arguments are name, SQL type, not-null flag, primary-key position (1 only for id)
        // and a null default. userId and alranixId are this table's nullable columns.
        contactColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        contactColumns.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        contactColumns.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        contactColumns.put("alranixId", new TableInfo.Column("alranixId", "TEXT", false, 0, null, 1));
        contactColumns.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        contactColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        HashSet contactForeignKeys = new HashSet(0);
        HashSet contactIndices = new HashSet(1);
        // One unique, ascending index on username. The table read back must carry it under exactly
        // this name to compare equal.
        contactIndices.add(new TableInfo.Index("index_contacts_username", true, Arrays.asList("username"), Arrays.asList("ASC")));
        TableInfo tableInfo = new TableInfo("contacts", contactColumns, contactForeignKeys, contactIndices);
        TableInfo tableInfo_read = TableInfo.read(db, "contacts");
        if (!tableInfo.equals(tableInfo_read)) {
            return new RoomOpenHelper.ValidationResult("contacts(com.alranix.app.data.Contact).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo_read, false);
        }
        HashMap callColumns = new HashMap(8);
        callColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        callColumns.put("peerName", new TableInfo.Column("peerName", "TEXT", true, 0, null, 1));
        callColumns.put("peerUserId", new TableInfo.Column("peerUserId", "INTEGER", false, 0, null, 1));
        callColumns.put("peerAlranixId", new TableInfo.Column("peerAlranixId", "TEXT", false, 0, null, 1));
        callColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        callColumns.put("transport", new TableInfo.Column("transport", "TEXT", true, 0, null, 1));
        callColumns.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, 1));
        callColumns.put("durationSec", new TableInfo.Column("durationSec", "INTEGER", true, 0, null, 1));
        // Expected with no foreign keys or indices. peerUserId and peerAlranixId are its only
        // nullable columns.
        TableInfo tableInfo2 = new TableInfo("calls", callColumns, new HashSet(0), new HashSet(0));
        TableInfo tableInfo_read2 = TableInfo.read(db, "calls");
        if (!tableInfo2.equals(tableInfo_read2)) {
            return new RoomOpenHelper.ValidationResult("calls(com.alranix.app.data.CallRecord).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfo_read2, false);
        }
        return new RoomOpenHelper.ValidationResult(null, true);
    }

    @Override
    public int map(KeyEvent keyEvent) {
        // Branches are tried in a fixed priority: Ctrl+Shift, then Ctrl, then Shift, then Alt.
        // Only the first branch whose modifiers match is checked.
        boolean shiftPressed = keyEvent.isShiftPressed();
        int action = 0;
        // Example: Ctrl+Shift+C enters this branch and matches none of I, J, K or L, so action
        // stays 0. It goes to the delegate and never yields Ctrl+C's 20.
        if (shiftPressed && keyEvent.isCtrlPressed()) {
            long selectionKey = Key_androidKt.Key(keyEvent.getKeyCode());
            if (Key.equals(selectionKey, MappedKeys.KEY_I)) {
                action = 35;
            } else if (Key.equals(selectionKey, MappedKeys.KEY_J)) {
                action = 36;
            } else if (Key.equals(selectionKey, MappedKeys.KEY_K)) {
                // K and L map to 38 and 37, which is not key order. The Ctrl branch likewise gives
                // J 3 and I 4.
                action = 38;
            } else if (Key.equals(selectionKey, MappedKeys.KEY_L)) {
                action = 37;
            }
        } else if (keyEvent.isCtrlPressed()) {
            long keyCode3 = Key_androidKt.Key(keyEvent.getKeyCode());
            if (Key.equals(keyCode3, MappedKeys.KEY_I)) {
                action = 4;
            } else if (Key.equals(keyCode3, MappedKeys.KEY_J)) {
                action = 3;
            } else if (Key.equals(keyCode3, MappedKeys.KEY_K)) {
                action = 6;
            } else if (Key.equals(keyCode3, MappedKeys.KEY_L)) {
                action = 5;
            } else if (Key.equals(keyCode3, MappedKeys.KEY_C)) {
                action = 20;
            } else if (Key.equals(keyCode3, MappedKeys.KEY_T)) {
                action = 23;
            } else if (Key.equals(keyCode3, MappedKeys.KEY_S)) {
                action = 22;
            } else if (Key.equals(keyCode3, MappedKeys.KEY_H)) {
                action = 43;
            }
        } else if (keyEvent.isShiftPressed()) {
            long keyCode = Key_androidKt.Key(keyEvent.getKeyCode());
            if (Key.equals(keyCode, MappedKeys.KEY_O)) {
                action = 41;
            } else if (Key.equals(keyCode, MappedKeys.KEY_P)) {
                action = 42;
            }
        } else if (keyEvent.isAltPressed()) {
            long keyCode2 = Key_androidKt.Key(keyEvent.getKeyCode());
            if (Key.equals(keyCode2, MappedKeys.KEY_S)) {
                action = 24;
            } else if (Key.equals(keyCode2, MappedKeys.KEY_T)) {
                action = 25;
            }
        }
        // This is also reached when a modifier branch matched no key. delegate must be a
        // KeyMapping or this cast throws.
        return action == 0 ? ((KeyMapping) this.delegate).map(keyEvent) : action;
    }
}
