/*
 * Checks the web socket client's connection states against the local AlranixServer while
 * controlling time through the main looper's clock. clock moves that clock by an exact number of
 * milliseconds, so each retry delay can be pinned to the millisecond. until only runs work that is
 * already due, letting socket results arrive without time moving. networkChange fires every
 * registered network callback as a new network appears, and SecondPhone signs the same user in
 * elsewhere to force the replaced state.
 */
package app.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import com.alranix.app.AppTestBase;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetwork;

import server.SecondPhone;

public class PresenceTest extends AppTestBase {
    @Test
    public void connectsRetriesAfterADropAndYieldsToAnotherPhone() throws Exception {
        signIn("alice");
        launch();
        await("online", 5000, () -> state() == ConnectionState.ONLINE);
        until("the online notification", () -> presence().equals("Online \u00b7 ready for calls"));

        // A dropped socket is tried again after one second.
        socket().webSocket.cancel();
        // Uses until rather than await, so the looper clock stays put and the one-second retry
        // cannot fire before it is measured.
        until("the drop", () -> state() == ConnectionState.CONNECTING);
        until("the connecting notification", () -> presence().equals("Connecting\u2026"));
        // At 999 ms no retry has run; one more millisecond makes it open a new socket.
        clock(999);
        assertNull(socket().webSocket);
        clock(1);
        assertNotNull(socket().webSocket);
        until("the reconnect", () -> state() == ConnectionState.ONLINE);

        // A new network reconnects at once, without waiting for the retry.
        socket().webSocket.cancel();
        until("the second drop", () -> state() == ConnectionState.CONNECTING);
        // Reconnects on the network callback instead of on the timer, since the clock has not
        // moved.
        networkChange();
        until("the reconnect on the new network", () -> state() == ConnectionState.ONLINE);

        // The same user signing in on another phone replaces this one, which then stops trying.
        new SecondPhone(url, System.out).signIn("alice", "secret1", false);
        // The server's replacement of this session reaches the client as the REPLACED state.
        await("replaced", 5000, () -> state() == ConnectionState.REPLACED);
        until("the replaced notification", () -> presence().equals("Signed in on another phone"));
        assertTrue(dump(), shows("Signed in on another phone"));
        // A full minute passes with no new socket, so the replaced state schedules no retry.
        clock(60_000);
        assertNull(socket().webSocket);

        // Taking the session back brings the socket online again.
        tap("Use this phone instead");
        await("online on this phone", 5000, () -> state() == ConnectionState.ONLINE);
    }

    @Test
    public void aRejectedTokenSignsOut() {
        // Stores a session whose token the server never issued, so the connection is refused.
        app.getSharedPreferences("settings", 0).edit().putString("token", "forgotten").putLong("userId", 1)
                .putString("username", "alice").putString("alranixId", "123456789").commit();
        launch();
        // The refusal must clear the signed-in device, leave the state OFFLINE and delete the
        // saved token.
        await("signed out", 5000, () -> container().account.deviceState.getValue() == null);
        assertEquals(ConnectionState.OFFLINE, state());
        assertNull(app.getSharedPreferences("settings", 0).getString("token", null));
        // A minute later there is still no socket: the refusal schedules no reconnect.
        clock(60_000);
        settle(100);
        assertNull(socket().webSocket);
        assertTrue(dump(), shows("Sign in"));
    }

    @Test
    public void retriesWaitOneTwoFourSecondsUpToThirty() throws Exception {
        signIn("alice");
        launch();
        await("online", 5000, () -> state() == ConnectionState.ONLINE);
        // With the server stopped every attempt fails, so reconnectAttempts climbs by one per
        // retry.
        server.stop();
        // Expected wait before each retry, doubling from one second and capped at 30000, so the
        // sixth and seventh both wait 30000.
        long[] waits = {1000, 2000, 4000, 8000, 16000, 30000, 30000};
        for (int i = 0; i < waits.length; i++) {
            // Copied to an effectively final local so the lambdas can read it.
            int attempts = i + 1;
            // Attempt n counts once its socket has failed and been cleared.
            until("failed attempt " + attempts, () -> socket().webSocket == null && socket().reconnectAttempts == attempts);
            assertEquals(ConnectionState.CONNECTING, state());
            // A service restart leaves the pending retry to its timer.
            service.startCommand(0, 2);
            // One millisecond short of the delay nothing may have retried; for waits[0] the clock
            // moves 999 ms.
            clock(waits[i] - 1);
            assertTrue("retried before " + waits[i] + " ms", socket().webSocket == null && socket().reconnectAttempts == attempts);
            clock(1);
            // The retry may have failed already, counting one more attempt.
            assertTrue("no retry after " + waits[i] + " ms", socket().webSocket != null || socket().reconnectAttempts > attempts);
        }
    }

    @Test
    public void aNewNetworkLeavesAnOpenOrReplacedSocketAlone() throws Exception {
        signIn("alice");
        launch();
        await("online", 5000, () -> state() == ConnectionState.ONLINE);
        // Kept to show that a new network leaves the open socket in place.
        Object open = socket().webSocket;
        networkChange();
        settle(300);
        assertSame(open, socket().webSocket);
        assertEquals(ConnectionState.ONLINE, state());

        new SecondPhone(url, System.out).signIn("alice", "secret1", false);
        await("replaced", 5000, () -> state() == ConnectionState.REPLACED);
        // In the replaced state a new network must not reconnect either.
        networkChange();
        settle(300);
        assertEquals(ConnectionState.REPLACED, state());
        assertNull(socket().webSocket);
    }

    private WebSocketClient socket() {
        return container().socket;
    }

    private ConnectionState state() {
        return (ConnectionState) socket().readonlyState.getValue();
    }

    /**
     * Calls onAvailable on every callback the app registered, with a fresh network handle, as when
     * the phone changes networks.
     */
    private void networkChange() {
        for (ConnectivityManager.NetworkCallback callback
                : shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(2));
        }
    }

    /** Moves the main looper's clock by [millis], running what falls due. */
    private void clock(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until [condition] holds, without moving its clock. */
    private void until(String what, BooleanSupplier condition) {
        // The five-second limit is wall-clock time; the looper's clock does not move here.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertFalse("timed out waiting for " + what, System.currentTimeMillis() > end);
            // Runs only tasks already due at the current looper time.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A real pause lets work on other threads deliver before the condition is checked
                // again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
