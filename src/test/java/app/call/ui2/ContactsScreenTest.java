/*
 * Drives the Contacts tab against a live server connection. Each test signs in as ann with bob's
 * second phone online as "bobby", opens the tab, and checks both the screen text and the row the
 * contact DAO holds. The first test takes one contact from search result through save, rename,
 * call and delete. The second seeds the database before launch, to show that a saved contact is
 * resolved on the server by its exact username and picks up its server id and label once found.
 */
package app.call.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import app.data.ContactSummary;
import app.socket.ConnectionState;

import com.alranix.app.AppTestBase;

import dao.EntryDao;

import org.junit.Test;

import server.SecondPhone;

/** The Contacts tab: server search, save, rename, call, delete; saved contacts the server must find. */
public class ContactsScreenTest extends AppTestBase {
    private SecondPhone bob;

    /**
     * Grants the microphone first so tapping Call does not stop at a permission request, and waits
     * up to 10 s for the socket to report ONLINE, since search and calls need the server.
     */
    private void home() throws Exception {
        grant(Manifest.permission.RECORD_AUDIO);
        bob = phone("bobby");
        signIn("ann");
        launch();
        await("online", 10_000, () -> container().socket.readonlyState.getValue() == ConnectionState.ONLINE);
        tap("Contacts");
    }

    /**
     * Reads the stored row for a username through the suspending DAO call; it is null when no row
     * is saved, which the delete check relies on.
     */
    private ContactSummary saved(String username) throws Exception {
        EntryDao contacts = container().database().contactDao();
        return blocking((scope, c) -> contacts.find(username, c));
    }

    @Test
    public void aFoundUserIsSavedRenamedCalledAndDeleted() throws Exception {
        home();
        String id = DurationText.format(bob.user.getString("alranixId"));
        type("Search", "bob");
        await("the search result", 5_000, () -> shows(id + " · Online"));
        tap("Save bobby");
        // Once saved, the row shows the handle and the formatted id, and the Save button for that
        // result goes away.
        await("the saved row", 5_000, () -> shows("@bobby · " + id));
        assertFalse(shows("Save bobby"));

        tap("More");
        tap("Rename");
        type("Name", "Bob B");
        tapInDialog("Save");
        await("the new name", 5_000, () -> shows("Call Bob B"));
        // The new name is stored in the row's searchText field.
        assertEquals("Bob B", saved("bobby").searchText);

        tap("Call Bob B");
        await("bob's phone ringing", 5_000, () -> bob.callId != null);
        assertEquals("bobby", container().callManager.callState.getValue().peerName);
        endCall();

        tap("More");
        tap("Delete");
        tapInDialog("Delete");
        await("the row gone", 5_000, () -> !shows("@bobby"));
        assertNull(saved("bobby"));
    }

    @Test
    public void aSavedContactIsLookedUpByItsExactUsername() throws Exception {
        EntryDao contacts = container().database().contactDao();
        // Both rows are seeded before launch with no server id and no label; "bob" is a prefix of
        // the server's "bobby".
        contacts.insert(new ContactSummary(0, null, "bob", null, "Bob", 1));
        contacts.insert(new ContactSummary(0, null, "bobby", null, "Bobby", 2));
        home();

        // The server knows "bobby" only; "bob" is not taken for him.
        tap("Call Bob");
        await("the message", 5_000, () -> shows("Couldn't find bob on the server. Try Nearby for Bluetooth calls."));
        // A failed lookup leaves no call state at all.
        assertNull(container().callManager.callState.getValue());

        // A contact saved without its server id gets it from the search, and is called.
        tap("Call Bobby");
        await("bob's phone ringing", 5_000, () -> bob.callId != null);
        ContactSummary bobby = saved("bobby");
        // After the call, the row that had no id now holds bob's server id and his alranix id as
        // its label.
        assertEquals(Long.valueOf(bob.user.getLong("id")), bobby.id);
        assertEquals(bob.user.getString("alranixId"), bobby.label);
        endCall();
        assertTrue(shows("@bobby · " + DurationText.format(bobby.label)));
    }
}
