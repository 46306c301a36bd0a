/*
 * Checks the Recents tab end to end after signing in as ann with carol online. The test makes one
 * outgoing call to carol and declines one incoming call from her, so two history rows exist. It
 * then saves carol as a contact from the declined row, deletes the outgoing row, and clears what
 * remains.
 */
package app.call.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.call2.CallManager;
import app.call2.CallPhase;
import app.call2.CallState;
import app.data.ContactSummary;
import app.socket.ConnectionState;

import com.alranix.app.AppTestBase;

import dao.EntryDao;

import model.Contact;

import org.junit.Test;

import server.SecondPhone;

/** The Recents tab: the rows that calls leave, saving a contact from one, deleting one, clearing all. */
public class RecentsScreenTest extends AppTestBase {
    @Test
    public void callsAreListedSavedDeletedAndCleared() throws Exception {
        SecondPhone carol = phone("carol");
        signIn("ann");
        launch();
        await("online", 10_000, () -> container().socket.readonlyState.getValue() == ConnectionState.ONLINE);
        assertTrue(shows("No calls yet"));
        CallManager calls = container().callManager;
        String carolId = carol.user.getString("alranixId");

        calls.placeInternetCall(new Contact(carol.user.getLong("id"), "carol", carolId, true));
        await("carol's phone ringing", 5_000, () -> carol.callId != null);
        endCall();
        // Carol calls back using ann's own alranix id; ending that call while it is INCOMING
        // declines it, and the row label shows this.
        carol.call(container().account.deviceState.getValue().info.alranixId);
        await("carol's call", 5_000, () -> {
            CallState call = calls.callState.getValue();
            return call != null && call.phase == CallPhase.INCOMING;
        });
        endCall();
        await("both calls listed", 5_000, () -> shows("Outgoing · ") && shows("Declined · "));

        tap("Declined");
        // The row's detail dialog shows the peer's formatted id and the kind of call.
        assertTrue(shows("ALRANIX ID " + DurationText.format(carolId) + "\\nInternet call"));
        tapInDialog("Save contact");
        EntryDao contacts = container().database().contactDao();
        await("carol saved", 5_000, () -> blocking((scope, c) -> contacts.find("carol", c)) != null);
        ContactSummary saved = blocking((scope, c) -> contacts.find("carol", c));
        // Saving from history stores carol's server id and her alranix id as the label, not just
        // her name.
        assertEquals(Long.valueOf(carol.user.getLong("id")), saved.id);
        assertEquals(carolId, saved.label);

        tap("Outgoing");
        tapInDialog("Delete from history");
        await("the row deleted", 5_000, () -> !shows("Outgoing · "));
        // Deleting one row leaves the other in place.
        assertTrue(shows("Declined · "));

        tap("Clear");
        tapInDialog("Clear all");
        await("the history cleared", 5_000, () -> shows("No calls yet") && !shows("Declined · "));
    }
}
