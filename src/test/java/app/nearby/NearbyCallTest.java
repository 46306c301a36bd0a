/*
 * Tests Bluetooth calls against a simulated second phone. Robolectric shadows capture the L2CAP
 * socket the app opens and the samples it writes to the speaker. Each Peer pipes its own shadow
 * socket to the app's, so the real Links.connect handshake and SecureChannel frames run on both
 * ends. Setup enables Bluetooth LE, grants permissions, feeds the microphone a constant signal and
 * starts the nearby service as ann. Incoming tests connect to the app's server socket and send the
 * call frame, outgoing tests answer the socket the app dials, and the last test drives two
 * channels directly and forges frames.
 */
package app.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageManager;
import android.media.AudioTrack;

import app.call2.CallManager;
import app.call2.CallPhase;
import app.call2.CallState;
import kotlin.Pair;
import com.alranix.app.AppTestBase;
import com.alranix.app.ui.CallActivity;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothServerSocket;
import org.robolectric.shadows.ShadowBluetoothSocket;

/** Job 13: Bluetooth calls in and out; the other phone is the app's own channel code on a piped socket. */
@Config(shadows = {NearbyCallTest.Radio.class, NearbyCallTest.Speaker.class})
public class NearbyCallTest extends AppTestBase {
    /** Hands the test the socket the app opens to a peer. */
    @Implements(BluetoothDevice.class)
    public static class Radio extends ShadowBluetoothDevice {
        /**
         * Static and volatile because the app sets it from its own call path while the test polls
         * it; reset in setup and before each dial.
         */
        static volatile BluetoothSocket opened;

        @Implementation
        protected BluetoothSocket createInsecureL2capChannel(int psm) throws IOException {
            // Keeps the shadow's normal socket and only records it.
            return opened = super.createInsecureL2capChannel(psm);
        }
    }

    /** Keeps what the app plays. */
    @Implements(AudioTrack.class)
    public static class Speaker extends ShadowAudioTrack {
        /**
         * Static so the shadow instance the app creates and the test share one queue; cleared in
         * setup.
         */
        static final LinkedBlockingQueue<short[]> played = new LinkedBlockingQueue<>();

        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
            // Copies just the written range so later writes to the same array cannot change what
            // was kept; returning size reports the whole write as done.
            played.add(Arrays.copyOfRange(data, offset, offset + size));
            return size;
        }
    }

    /** The other phone, "bob": a socket piped to the app's, running Links.connect and reading frames on its own thread. */
    final class Peer {
        /**
         * Bob's own end, separate from the app's socket.
         */
        final BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        final BluetoothSocket theirs;
        final CompletableFuture<SecureChannel> channel = new CompletableFuture<>();
        final LinkedBlockingQueue<Pair> frames = new LinkedBlockingQueue<>();
        volatile boolean closed;

        Peer(BluetoothSocket theirs, boolean initiator) {
            this.theirs = theirs;
            // Bob's writes feed the app socket's input directly; the other direction needs the
            // pump thread below, because the app's output ends in a pipe sink that has to be read
            // out.
            shadow(socket).setOutputStream(shadow(theirs).getInputStreamFeeder());
            PipedInputStream from = shadow(theirs).getOutputStreamSink();
            PipedOutputStream to = shadow(socket).getInputStreamFeeder();
            // Copies what the app writes into bob's input in chunks of up to 1024 bytes, until
            // closed or either pipe ends.
            start(() -> {
                byte[] buffer = new byte[1024];
                while (!closed) {
                    int n;
                    try {
                        n = from.read(buffer);
                    } catch (IOException idleWriterGone) {
                        // A pipe fails reads while the app thread that last wrote to it has ended; the next writer mends it.
                        pause(10);
                        continue;
                    }
                    try {
                        // End of stream from the app side stops the pump.
                        if (n < 0) return;
                        to.write(buffer, 0, n);
                        to.flush();
                    } catch (IOException readerGone) {
                        return;
                    }
                }
            });
            // Runs the handshake, then queues every frame bob receives as a type and payload pair;
            // a handshake failure fails the future, while a later read failure only ends this
            // thread.
            start(() -> {
                try {
                    SecureChannel link = Links.connect(socket, initiator, "bob", "123456789");
                    channel.complete(link);
                    while (true) frames.add(link.readFrame());
                } catch (IOException e) {
                    channel.completeExceptionally(e);
                }
            });
        }

        /**
         * Blocks up to 10 s for the handshake and throws if it failed or took longer.
         */
        SecureChannel link() throws Exception {
            return channel.get(10, TimeUnit.SECONDS);
        }

        /** The type of the next frame other than audio. */
        int next() throws Exception {
            // The frame type is the first element of the pair.
            return (int) (Integer) frame(false).getFirst();
        }

        byte[] audio() throws Exception {
            return (byte[]) frame(true).getSecond();
        }

        /**
         * Waits up to 10 s for a frame of the wanted kind, type 7 being audio. Frames of the other
         * kind are dropped on the way, and settle(20) lets the app run while the queue is empty.
         */
        Pair frame(boolean audio) throws Exception {
            long end = System.currentTimeMillis() + 10_000;
            while (System.currentTimeMillis() < end) {
                Pair frame = frames.poll();
                if (frame == null) settle(20);
                else if (((Integer) frame.getFirst() == 7) == audio) return frame;
            }
            throw new AssertionError("no " + (audio ? "audio" : "control") + " frame");
        }

        /** The radio link drops: the app reads the end of its stream. */
        void drop() throws IOException {
            // Closing both feeders gives each side an end of stream; the flag stops the pump loop.
            closed = true;
            shadow(theirs).getInputStreamFeeder().close();
            shadow(socket).getInputStreamFeeder().close();
        }

        void start(Runnable body) {
            // Daemon threads, so a pump or reader still blocked after a test does not keep the JVM
            // alive.
            Thread thread = new Thread(body);
            thread.setDaemon(true);
            thread.start();
        }

        static void pause(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // Every peer made in a test, so hangUpPeers can drop them all.
    final List<Peer> peers = new ArrayList<>();
    CallManager calls;

    static ShadowBluetoothSocket shadow(BluetoothSocket socket) {
        return Shadow.extract(socket);
    }

    @Before
    public void nearbyOn() throws Exception {
        // Nearby needs Bluetooth LE, an enabled adapter, and the Bluetooth and audio permissions
        // before start() can report READY.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        grant(NearbyTest.BLUETOOTH);
        grant("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS");
        // The microphone hears a steady 1000 in 20 ms reads.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                // Sleeping 20 ms per read paces capture steadily, rather than as fast as the app's
                // loop calls it.
                Peer.pause(20);
                Arrays.fill(buffer, offset, offset + size, (short) 1000);
                return size;
            }
        });
        // Both statics outlive a test, so they are reset here.
        Speaker.played.clear();
        Radio.opened = null;
        signIn("ann");
        calls = container().callManager;
        container().settings.setEnabled(true);
        container().nearby.start();
        assertEquals(NearbyState.READY, container().nearby.adapterState.getValue());
    }

    @After
    public void hangUpPeers() throws Exception {
        // Dropping each peer ends its threads and the app's reads; the audio source is static and
        // is removed for the next test.
        for (Peer peer : peers) peer.drop();
        ShadowAudioRecord.clearSource();
    }

    CallState state() {
        return calls.callState.getValue();
    }

    void awaitPhase(CallPhase phase) {
        await(phase.name(), 10_000, () -> state() != null && state().phase == phase);
    }

    void assertEnded(String reason) {
        awaitPhase(CallPhase.ENDED);
        assertEquals(reason, state().endReason);
    }

    /** Bob's phone connects to the app's L2CAP server socket and runs the handshake as initiator. */
    Peer connectIn() throws Exception {
        // deviceConnected returns the socket the app's server accepts; bob's peer is wired to it
        // and runs the handshake as initiator.
        ShadowBluetoothServerSocket server = Shadow.extract(container().nearby.serverSocket);
        Peer peer = new Peer(server.deviceConnected(ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")), true);
        peers.add(peer);
        peer.link();
        return peer;
    }

    /** Bob calls: connect, then the call frame (2); the app rings. */
    Peer ringIn() throws Exception {
        Peer peer = connectIn();
        peer.link().sendAsync(2, SecureChannel.EMPTY);
        awaitPhase(CallPhase.INCOMING);
        // Gives the call screen time to come up after the phase changes.
        settle(200);
        return peer;
    }

    @Test
    public void incomingCallRingsIsAnsweredCarriesAudioBothWaysAndHangsUp() throws Exception {
        launch();
        Peer bob = ringIn();
        SecureChannel link = bob.link();
        assertEquals("bob", state().peerName);
        assertEquals("123456789", state().peerAlranixId);
        // The channel id is four digits, and it is what the app shows as the security code.
        assertTrue(link.channelId.matches("\\d{4}"));
        assertEquals(link.channelId, state().securityCode);
        // Bob's channel carries the app's name as sendContext and the app's alranix id as
        // recvContext.
        assertEquals("ann", link.sendContext);
        assertEquals(container().account.deviceState.getValue().info.alranixId, link.recvContext);

        await("call screen", 5000, () -> top() instanceof CallActivity && shows("Security code " + link.channelId));
        tap("Accept");
        // Accepting sends frame 3 to the caller.
        assertEquals(3, bob.next());
        awaitPhase(CallPhase.ACTIVE);

        // The app's first audio frame is 320 bytes; its first byte, decoded through the app's
        // table, must be within 40 of the microphone's 1000, allowing for the codec's rounding.
        byte[] heard = bob.audio();
        assertEquals(320, heard.length);
        assertEquals(1000, MuLawCodec.decodeTable[heard[0] & 255], 40);
        byte[] loud = new byte[320];
        Arrays.fill(loud, (byte) 0x80);
        link.sendAsync(7, loud);
        // Bob's 320-byte frame reaches the speaker as 320 samples; the last sample is checked, so
        // the whole frame must have been decoded.
        short[] played = Speaker.played.poll(5, TimeUnit.SECONDS);
        assertEquals(320, played.length);
        assertEquals(32124, played[319]);

        // Frame 6 from bob hangs up.
        link.sendControl(6);
        assertEnded("Call ended");
    }

    @Test
    public void incomingCallDeclinedBusyMissedOrLost() throws Exception {
        // A link whose first frame is not a call rings nothing.
        connectIn().link().sendAsync(3, SecureChannel.EMPTY);
        // Half a second with no call state shows the stray frame was ignored.
        settle(500);
        assertNull(state());

        Peer first = ringIn();
        // Declining sends frame 4 to the caller.
        calls.declineIncomingCall();
        assertEquals(4, first.next());
        assertEnded("Declined");

        Peer second = ringIn();
        Peer third = connectIn();
        third.link().sendAsync(2, SecureChannel.EMPTY);
        // A second caller during a ringing call gets frame 5 while the first call keeps ringing;
        // that call ends as missed when its caller hangs up with 6.
        assertEquals(5, third.next());
        assertEquals(CallPhase.INCOMING, state().phase);
        second.link().sendControl(6);
        assertEnded("Missed call");

        Peer fourth = ringIn();
        calls.acceptCall();
        awaitPhase(CallPhase.ACTIVE);
        // Losing the link during an active call ends it with its own reason.
        fourth.drop();
        assertEnded("Bluetooth connection lost");
    }

    /** The app calls bob through CallManager.placeBluetoothCall; returns the L2CAP socket it opens. */
    BluetoothSocket dial() {
        Radio.opened = null;
        // The app is in DIALING as soon as placeBluetoothCall returns, before the socket is known
        // to exist.
        calls.placeBluetoothCall(new NearbyPeer(ShadowBluetoothDevice.newInstance("00:11:22:33:44:66"), 0x85, "bob",
                "123456789", -40, System.currentTimeMillis()));
        assertEquals(CallPhase.DIALING, state().phase);
        await("socket", 10_000, () -> Radio.opened != null);
        return Radio.opened;
    }

    /** Bob's phone answers the L2CAP socket the app opens. */
    Peer callOut() throws Exception {
        // Bob answers as the side that does not initiate; the app's first frame is the call frame
        // 2, after which it shows RINGING with the code both channels agreed on.
        Peer peer = new Peer(dial(), false);
        peers.add(peer);
        assertEquals(2, peer.next());
        awaitPhase(CallPhase.RINGING);
        assertEquals(peer.link().channelId, state().securityCode);
        assertEquals("bob", state().peerName);
        return peer;
    }

    @Test
    public void outgoingCallIsAnsweredHungUpDeclinedBusyOrUnreachable() throws Exception {
        Peer bob = callOut();
        // Frame 3 answers the call, after which audio flows to bob.
        bob.link().sendAsync(3, SecureChannel.EMPTY);
        awaitPhase(CallPhase.ACTIVE);
        assertEquals(320, bob.audio().length);
        calls.hangUp();
        assertEquals(6, bob.next());
        assertEnded("Call ended");

        callOut().link().sendControl(4);
        assertEnded("Declined");

        callOut().link().sendControl(5);
        assertEnded("Busy on another call");

        // The handshake fails on a key that is no key: the app closes the socket it opened.
        BluetoothSocket socket = dial();
        // No Peer is attached to this socket; the test writes a length-prefixed 4-byte value
        // straight into the app's input.
        DataOutputStream noKey = new DataOutputStream(shadow(socket).getInputStreamFeeder());
        noKey.writeShort(4);
        noKey.write(new byte[4]);
        noKey.flush();
        assertEnded("Couldn't reach bob over Bluetooth");
        assertFalse(socket.isConnected());

        // Without BLUETOOTH_CONNECT the call ends with the same reason.
        shadowOf(app).denyPermissions("android.permission.BLUETOOTH_CONNECT");
        calls.placeBluetoothCall(new NearbyPeer(ShadowBluetoothDevice.newInstance("00:11:22:33:44:77"), 0x85, "bob",
                "123456789", -40, System.currentTimeMillis()));
        assertEnded("Couldn't reach bob over Bluetooth");
    }

    @Test
    public void linksAgreeOnTheCodeAndTheChannelRejectsForgedFrames() throws Exception {
        // The app side's channel is built here with Links.connect on the test's socket as the side
        // that does not initiate, while bob initiates.
        BluetoothSocket mine = Shadow.newInstanceOf(BluetoothSocket.class);
        Peer bob = new Peer(mine, true);
        peers.add(bob);
        SecureChannel channel = Links.connect(mine, false, "ann", "987654321");
        SecureChannel link = bob.link();
        // Both sides derive the same channel id, and each side's contexts hold the other's name
        // and id.
        assertEquals(link.channelId, channel.channelId);
        assertEquals("bob", channel.sendContext);
        assertEquals("123456789", channel.recvContext);
        assertEquals("987654321", link.recvContext);

        // Sent in this order so bob's audio() takes the 7 before next() finds the 3; the other way
        // round, frame() would drop the frame it skips.
        channel.writeFrame(7, new byte[] {1, 2, 3});
        channel.writeFrame(3, SecureChannel.EMPTY);
        assertEquals(Arrays.asList((byte) 1, (byte) 2, (byte) 3), bytes(bob.audio()));
        assertEquals(3, bob.next());
        link.writeFrame(6, SecureChannel.EMPTY);
        assertEquals(6, (int) (Integer) channel.readFrame().getFirst());

        // The forger writes straight into the app channel's input, using the same 2-byte length
        // prefix.
        DataOutputStream forger = new DataOutputStream(shadow(mine).getInputStreamFeeder());
        forger.writeShort(17);
        forger.write(new byte[17]);
        forger.flush();
        // 17 zero bytes pass the length check but fail authentication.
        expectFailure(channel, "frame failed authentication");
        // Only the length is written: 16 is refused before any body is read, or the read would
        // wait for bytes that never come.
        forger.writeShort(16);
        forger.flush();
        expectFailure(channel, "bad frame length 16");
    }

    // Boxed so assertEquals compares contents; two arrays would be compared by identity.
    static List<Byte> bytes(byte[] array) {
        List<Byte> list = new ArrayList<>();
        for (byte b : array) list.add(b);
        return list;
    }

    // fail throws an AssertionError, which the IOException catch does not take, so a successful
    // read fails the test.
    static void expectFailure(SecureChannel channel, String message) {
        try {
            channel.readFrame();
            fail("read a forged frame");
        } catch (IOException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
