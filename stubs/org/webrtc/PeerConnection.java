// Stand-in for the native WebRTC library (org.webrtc), which cannot load on the JVM. No media flows. Offers and answers
// are SDP text built from the session (its id, version, ICE credentials and tracks). Every callback comes asynchronously
// on one signaling thread. Setting a local description produces a local host candidate. Once both descriptions and at
// least one remote candidate are set, the connection reports CONNECTING then CONNECTED. After dispose() no callback comes.
// Test hooks: live() lists the undisposed connections, fireConnectionState(state) makes one report a state (DISCONNECTED,
// FAILED, ...), idleSignaling() waits until the signaling thread has run everything posted so far.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Only onIceCandidate and onConnectionChange ever reach the observer. The signaling, ICE
 * connection, gathering, track and renegotiation callbacks that the library also makes never come.
 * The ICE servers in the configuration are never contacted.
 */
public class PeerConnection {
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(Builder builder) {
            this.urls = builder.urls;
            this.username = builder.username;
            this.password = builder.password;
        }

        public static Builder builder(String url) {
            return new Builder(List.of(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(this);
            }
        }
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);

        void onConnectionChange(PeerConnectionState newState);
    }

    private static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "signaling_thread");
        thread.setDaemon(true);
        return thread;
    });
    private static final List<PeerConnection> LIVE = new CopyOnWriteArrayList<>();
    private static final Pattern UFRAG = Pattern.compile("a=ice-ufrag:(\\S+)");

    public final RTCConfiguration configuration;
    private final Observer observer;
    private final long sessionId = ThreadLocalRandom.current().nextLong(1L, Long.MAX_VALUE);
    private final int port = ThreadLocalRandom.current().nextInt(49152, 65536);
    private final List<RtpSender> senders = new ArrayList<>();
    // Everything below is touched on the signaling thread only.
    private int sessionVersion = 1;
    private String iceUfrag = newToken(8);
    private String icePwd = newToken(24);
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private PeerConnectionState state = PeerConnectionState.NEW;
    private volatile boolean disposed;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
        LIVE.add(this);
    }

    /** Test hook: the connections not yet disposed, oldest first. */
    public static List<PeerConnection> live() {
        return new ArrayList<>(LIVE);
    }

    /** Test hook: waits until the signaling thread has run every callback posted so far. */
    public static void idleSignaling() {
        Future<?> done = SIGNALING.submit(() -> { });
        try {
            done.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test hook: makes this connection report a state, as the network would (DISCONNECTED, FAILED, CONNECTED). */
    public void fireConnectionState(PeerConnectionState newState) {
        post(() -> {
            state = newState;
            observer.onConnectionChange(newState);
        });
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track, streamIds);
        synchronized (senders) {
            senders.add(sender);
        }
        return sender;
    }

    /**
     * Only the IceRestart constraint is read; the library also applies others, such as
     * OfferToReceiveAudio.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        boolean iceRestart = constraints.isTrue("IceRestart");
        post(() -> {
            if (iceRestart) {
                restartIce();
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp("actpass")));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription with an offer.");
                return;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp("active")));
        });
    }

    /**
     * Neither description setter checks the SDP or ever calls onSetFailure, while the library
     * rejects malformed or out-of-order descriptions through onSetFailure.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            localDescription = description;
            sdpObserver.onSetSuccess();
            // Gathering: one host candidate on the loopback address for this session's credentials.
            observer.onIceCandidate(new IceCandidate("0", 0,
                    "candidate:1 1 udp 2122260223 127.0.0.1 " + port + " typ host ufrag " + ufrag(description.description)));
            connectIfReady();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            String previous = remoteDescription == null ? null : ufrag(remoteDescription.description);
            remoteDescription = description;
            // An offer with new credentials means the other side restarted ICE: the answer restarts too.
            if (description.type == SessionDescription.Type.OFFER && previous != null
                    && !previous.equals(ufrag(description.description))) {
                restartIce();
            }
            sdpObserver.onSetSuccess();
            connectIfReady();
        });
    }

    /**
     * Candidates are accepted and kept before any remote description is set, where the library's
     * addIceCandidate fails.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (disposed) {
            return false;
        }
        post(() -> {
            remoteCandidates.add(candidate);
            connectIfReady();
        });
        return true;
    }

    public void dispose() {
        disposed = true;
        LIVE.remove(this);
    }

    private void restartIce() {
        iceUfrag = newToken(8);
        icePwd = newToken(24);
        remoteCandidates.clear();
    }

    /**
     * No connectivity check is made: the remote candidates' addresses and ports are never read.
     */
    private void connectIfReady() {
        if (state != PeerConnectionState.CONNECTED && localDescription != null && remoteDescription != null
                && !remoteCandidates.isEmpty()) {
            state = PeerConnectionState.CONNECTED;
            observer.onConnectionChange(PeerConnectionState.CONNECTING);
            observer.onConnectionChange(PeerConnectionState.CONNECTED);
        }
    }

    /**
     * The SDP lacks the a=fingerprint line that the library's offers and answers carry. It
     * describes one Opus audio section whatever tracks were added.
     */
    private String sdp(String setup) {
        StringBuilder sdp = new StringBuilder()
                .append("v=0\r\n")
                .append("o=- ").append(sessionId).append(' ').append(sessionVersion++).append(" IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n")
                .append("a=group:BUNDLE 0\r\n")
                .append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
                .append("c=IN IP4 0.0.0.0\r\n")
                .append("a=mid:0\r\n")
                .append("a=ice-ufrag:").append(iceUfrag).append("\r\n")
                .append("a=ice-pwd:").append(icePwd).append("\r\n")
                .append("a=setup:").append(setup).append("\r\n")
                .append("a=sendrecv\r\n")
                .append("a=rtcp-mux\r\n")
                .append("a=rtpmap:111 opus/48000/2\r\n");
        synchronized (senders) {
            for (RtpSender sender : senders) {
                for (String streamId : sender.streamIds) {
                    sdp.append("a=msid:").append(streamId).append(' ').append(sender.track.id).append("\r\n");
                }
            }
        }
        return sdp.toString();
    }

    private static String ufrag(String sdp) {
        Matcher matcher = UFRAG.matcher(sdp);
        return matcher.find() ? matcher.group(1) : "";
    }

    private static String newToken(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < length; i++) {
            token.append(alphabet.charAt(ThreadLocalRandom.current().nextInt(alphabet.length())));
        }
        return token.toString();
    }

    private void post(Runnable callback) {
        SIGNALING.execute(() -> {
            if (!disposed) {
                callback.run();
            }
        });
    }
}
