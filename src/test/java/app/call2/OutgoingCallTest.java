/*
 * Covers calls that alice places to bob over the internet path. It runs a full call to ACTIVE and
 * back, and every way the server or the callee can end a call, with the text each leaves. It also
 * drives the dial and connect timeouts with the looper clock, and checks that a second call is
 * refused while one is live or the socket is offline. History rows are read from the calls table
 * after each run.
 */
package app.call2;

import static app.call2.CallPhase.ACTIVE;
import static app.call2.CallPhase.CONNECTING;
import static app.call2.CallPhase.DIALING;
import static app.call2.CallPhase.ENDED;
import static app.call2.CallPhase.INCOMING;
import static app.call2.CallPhase.RINGING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.socket.ConnectionState;

import java.util.List;


import model.Contact;
import org.junit.Test;
import server.SecondPhone;

public class OutgoingCallTest extends CallTestBase {
    @Test
    public void callGoesThroughToActiveAndIsLoggedAsOutgoing() throws Exception {
        signedIn();
        manager.placeInternetCall(contact(bob));
        awaitPhase(RINGING);
        bob.accept();
        awaitPhase(ACTIVE);
        assertTrue(dump(), shows("bob"));
        manager.hangUp();
        assertEnded("Call ended");
        await("the callee hears the hang-up", 5_000, () -> bob.callId == null);
        // The full sequence of distinct phases of a normal outgoing call.
        assertEquals(List.of(DIALING, RINGING, CONNECTING, ACTIVE, ENDED), phases);
        assertEquals(List.of("outgoing"), history(1));
    }

    @Test
    public void eachServerReplyEndsTheCallWithItsText() throws Exception {
        signedIn();
        manager.placeInternetCall(contact(bob));
        awaitPhase(RINGING);
        bob.reject();
        assertEnded("Declined");

        manager.placeInternetCall(contact(bob));
        awaitPhase(RINGING);
        // SecondPhone has no busy method, so say() sends that message by reflection.
        say(bob, "busy");
        assertEnded("Busy on another call");

        manager.placeInternetCall(contact(bob));
        awaitPhase(RINGING);
        bob.accept();
        awaitPhase(ACTIVE);
        bob.hangUp();
        assertEnded("Call ended");

        // A 300 ms ring timeout ends the no-answer case quickly; it is set back to 25 s so later
        // rings are not cut short.
        server.ringTimeoutMillis = 300;
        manager.placeInternetCall(contact(bob));
        assertEnded("No answer");
        server.ringTimeoutMillis = 25_000;

        // On the callee's side, a caller who gives up while it rings leaves a missed call.
        bob.call(aliceId());
        awaitPhase(INCOMING);
        bob.hangUp();
        assertEnded("Missed call");

        // An id the server has no user for.
        manager.placeInternetCall(new Contact(999, "nobody", "999999999", false));
        assertEnded("User not found");

        String bobId = contact(bob).alranixId;
        bob.close();
        // Polls the app's own lookup until the server reports bob offline, so the next call meets
        // the offline case.
        await("bob offline", 5_000, () -> !CallTestBase.<Contact>blocking((scope, cont) -> container().api.lookup(bobId, cont)).online);
        manager.placeInternetCall(contact(bob));
        assertEnded("bob is offline right now");
        // Seven rows in order: the four outgoing calls, the missed call from bob, then the
        // not-found and offline attempts, with each call alice placed logged as "outgoing" however
        // it ended.
        assertEquals(List.of("outgoing", "outgoing", "outgoing", "outgoing", "missed", "outgoing", "outgoing"), history(7));
    }

    @Test
    public void dialAndConnectTimeoutsEndTheCall() throws Exception {
        signedIn();
        // The callee's phone takes the call but never answers the offer: no media path comes up.
        manager.placeInternetCall(contact(bob));
        awaitPhase(RINGING);
        bob.accept();
        bob.callId = null;
        awaitPhase(CONNECTING);
        // After 29 s the call is still CONNECTING and 2 s more ends it, so the connect timeout
        // lies between 29 and 31 s.
        later(29);
        assertEquals(CONNECTING, state().phase);
        later(2);
        assertEnded("Couldn't connect the call");
        await("the server hears the hang-up", 5_000, () -> serverCalls().isEmpty());

        // The server is slow to answer: the call never leaves DIALING.
        synchronized (server) {
            // The clock moves on while the test holds the server's monitor, the same one
            // serverCalls() locks, and the dial timeout fires between 29 and 31 s.
            manager.placeInternetCall(contact(bob));
            later(29);
            assertEquals(DIALING, state().phase);
            later(2);
        }
        assertEnded("No answer");
    }

    @Test
    public void secondCallIsRefusedWhileInACall() throws Exception {
        signedIn();
        SecondPhone carol = phone("carol");
        manager.placeInternetCall(contact(bob));
        awaitPhase(RINGING);
        String id = state().id;
        // A second outgoing call and carol's incoming call both arrive while the first call rings:
        // the first gives the single event, and the second is turned away as busy with no event.
        manager.placeInternetCall(contact(carol));
        carol.call(aliceId());
        await("the other caller hears busy", 5_000, () -> carol.callId == null);
        assertEquals(id, state().id);
        assertEquals(RINGING, state().phase);
        assertEquals(List.of("You're already in a call"), events);

        // Once the server stops, the socket leaves ONLINE; after hanging up, a new call is refused
        // before any state is made, and the offline text is the second event.
        server.stop();
        await("offline", 5_000, () -> container().socket.readonlyState.getValue() != ConnectionState.ONLINE);
        manager.hangUp();
        manager.placeInternetCall(contact(bob));
        assertNull(state());
        assertEquals("You're offline. Connect to the internet, or use Nearby for Bluetooth calls.", events.get(1));
    }
}
