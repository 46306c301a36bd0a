/*
 * Covers calls that bob's second phone places to alice: ringing with vibration and the call
 * screen, answering with and without the microphone permission, declining, a ring that times out,
 * and an accepted call whose media never comes up. Each outcome is checked by its end reason, the
 * recorded phase sequence and the type written to the calls history table.
 */
package app.call2;

import static app.call2.CallPhase.ACTIVE;
import static app.call2.CallPhase.CONNECTING;
import static app.call2.CallPhase.ENDED;
import static app.call2.CallPhase.INCOMING;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.alranix.app.ui.CallActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

public class IncomingCallTest extends CallTestBase {
    /**
     * Brings the app to a ringing call with the call screen on top and bob's name on it; dump()
     * supplies the screen text if that check fails.
     */
    private void ringing() throws Exception {
        signedIn();
        bob.call(aliceId());
        awaitPhase(INCOMING);
        await("the call screen", 5_000, () -> top() instanceof CallActivity);
        assertTrue(dump(), shows("bob"));
    }

    @Test
    public void incomingCallRingsAndIsAnsweredWithTheMicrophone() throws Exception {
        grant(Manifest.permission.RECORD_AUDIO);
        ringing();
        assertTrue(shadowOf(container().audio.vibrator).isVibrating());
        tap("Accept");
        awaitPhase(ACTIVE);
        assertFalse(shadowOf(container().audio.vibrator).isVibrating());
        assertEquals("bob", state().peerName);
        // An answered call goes from INCOMING through CONNECTING to ACTIVE, with no other phases
        // between.
        assertEquals(List.of(INCOMING, CONNECTING, ACTIVE), phases);
    }

    @Test
    public void acceptWithoutTheMicrophoneAsksForItFirst() throws Exception {
        ringing();
        tap("Accept");
        PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        // -1 is PERMISSION_DENIED: refusing the microphone keeps the call ringing rather than
        // ending it.
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        settle(200);
        assertEquals(INCOMING, state().phase);

        tap("Accept");
        request = shadowOf(top()).getLastRequestedPermission();
        grant(Manifest.permission.RECORD_AUDIO);
        // 0 is PERMISSION_GRANTED; the grant is applied first so the app finds the permission held
        // when it goes on.
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        awaitPhase(ACTIVE);
    }

    @Test
    public void declinedCallTellsTheCallerAndIsLogged() throws Exception {
        ringing();
        tap("Decline");
        assertEnded("Declined");
        await("the caller hears the refusal", 5_000, () -> bob.callId == null);
        // A call declined on this side is logged as "declined".
        assertEquals(List.of("declined"), history(1));
    }

    @Test
    public void unansweredCallIsMissed() throws Exception {
        // Shortened so the server gives up on the ring after half a second.
        server.ringTimeoutMillis = 500;
        signedIn();
        bob.call(aliceId());
        assertEnded("Missed call");
        // A missed call goes straight from INCOMING to ENDED, and the vibration stops.
        assertEquals(List.of(INCOMING, ENDED), phases);
        assertFalse(shadowOf(container().audio.vibrator).isVibrating());
        assertEquals(List.of("missed"), history(1));
    }

    @Test
    public void acceptedCallThatNeverConnectsEnds() throws Exception {
        grant(Manifest.permission.RECORD_AUDIO);
        ringing();
        // The caller's phone never sends its offer once accepted.
        bob.callId = null;
        tap("Accept");
        awaitPhase(CONNECTING);
        // After 11 s the call is still connecting and 2 s more ends it, so the connect timeout
        // lies between 11 and 13 s.
        later(11);
        assertEquals(CONNECTING, state().phase);
        later(2);
        assertEnded("Couldn't connect");
        // The accepted call that failed is still logged as "incoming".
        assertEquals(List.of("incoming"), history(1));
    }
}
