/*
 * Exercises a connected internet call from alice to bob, set up through CallTestBase. It tests the
 * call screen's mute, speaker and hang-up controls, and how the call reacts when the peer
 * connection's state is fired by hand. The link tests move the main looper's clock to drive the
 * reconnect timer. They then check that the server no longer holds the call once the app gives up.
 */
package app.call2;

import static app.call2.CallPhase.ACTIVE;
import static app.call2.CallPhase.CONNECTING;
import static app.call2.CallPhase.RECONNECTING;
import static app.call2.CallPhase.RINGING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnection.PeerConnectionState;

public class InCallTest extends CallTestBase {
    @Test
    public void muteSpeakerAndHangUpFromTheCallScreen() throws Exception {
        AudioManager audio = app.getSystemService(AudioManager.class);
        // The speaker is listed as an available communication device before sign-in, so the
        // Speaker control has a built-in speaker to select.
        shadowOf(audio).setAvailableCommunicationDevices(
                List.of(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()));
        signedIn();
        connectedCall();
        MediaStreamTrack track = manager.callConnection.audioTrack;

        tap("Mute");
        assertTrue(state().muted);
        // Mute disables the outgoing audio track; enabled() reads the track's private flag by
        // reflection.
        assertFalse(enabled(track));

        tap("Speaker");
        assertTrue(state().speaker);
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, audio.getCommunicationDevice().getType());

        // The screen is kept before hanging up, since top() may not return it afterwards.
        Activity screen = top();
        tap("Hang up");
        assertEnded("Call ended");
        await("the callee hears the hang-up", 5_000, () -> bob.callId == null);
        // Ending the call puts the audio mode back to normal; the call screen is only checked as
        // finishing after 3 s of clock time.
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        later(3);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void reconnectsAfterADisconnectAndEndsWhenTheLinkStaysDown() throws Exception {
        signedIn();
        connectedCall();
        long since = state().activeSince;
        PeerConnection link = manager.callConnection.peerConnection;

        link.fireConnectionState(PeerConnectionState.DISCONNECTED);
        awaitPhase(RECONNECTING);
        link.fireConnectionState(PeerConnectionState.CONNECTED);
        awaitPhase(ACTIVE);
        // A recovered link keeps the original activeSince, so the call timer does not restart.
        assertEquals(since, (long) state().activeSince);
        // 16 s later the call is still ACTIVE, so the first drop's timeout no longer ends the call
        // once the link is back.
        later(16);
        assertEquals(ACTIVE, state().phase);

        link.fireConnectionState(PeerConnectionState.DISCONNECTED);
        awaitPhase(RECONNECTING);
        // A link left down ends the call within 16 s of clock time.
        later(16);
        assertEnded("Connection lost");
        await("the server hears the hang-up", 5_000, () -> serverCalls().isEmpty());
    }

    @Test
    public void failedLinkRestartsIceOnceThenTimesOut() throws Exception {
        signedIn();
        connectedCall();
        PeerConnection link = manager.callConnection.peerConnection;

        link.fireConnectionState(PeerConnectionState.FAILED);
        // phases skips repeats, so more than five entries means a second ACTIVE after
        // RECONNECTING.
        await("the ICE restart", 10_000, () -> phases.size() > 5 && state().phase == ACTIVE);
        assertEquals(List.of(CallPhase.DIALING, RINGING, CONNECTING, ACTIVE, RECONNECTING, ACTIVE), phases);

        // A second failure gets no further restart: the call waits in RECONNECTING and ends like a
        // lost link.
        link.fireConnectionState(PeerConnectionState.FAILED);
        awaitPhase(RECONNECTING);
        later(16);
        assertEnded("Connection lost");
        await("the server hears the hang-up", 5_000, () -> serverCalls().isEmpty());
    }

    @Test
    public void linkThatFailsBeforeConnectingEndsTheCall() throws Exception {
        signedIn();
        manager.placeInternetCall(contact(bob));
        awaitPhase(RINGING);
        bob.accept();
        // With its callId cleared, bob's phone no longer takes part in the call, so nothing from
        // its side completes the link.
        bob.callId = null;
        await("the peer connection", 10_000, () -> manager.callConnection != null);
        manager.callConnection.peerConnection.fireConnectionState(PeerConnectionState.FAILED);
        // A failure before ACTIVE ends the call at once, with a different reason from a dropped
        // active call.
        assertEnded("Couldn't connect the call");
        await("the server hears the hang-up", 5_000, () -> serverCalls().isEmpty());
    }

    /**
     * Reads the track's private enabled flag, which the test has no other way to see.
     */
    private static boolean enabled(MediaStreamTrack track) throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = MediaStreamTrack.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        return enabled.getBoolean(track);
    }
}
