/*
 * Owns one audio-only WebRTC peer connection. The constructor configures it and attaches a local
 * audio track, and createOffer starts the offer path through SdpObserver. Observer callbacks are
 * moved onto the main thread with postOnHandler. ICE candidates held in pendingCandidates are
 * added by drainPendingCandidates once FlushIceTask marks the remote description as applied.
 * Setting closed stops any later draining.
 */
package app.call2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

import kotlin.collections.CollectionsKt;

import tasks.PostedTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallConnection {
    /**
     * Bound to the main looper, so every task posted through postOnHandler runs there, one after
     * another.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AudioSource audioSource;
    public final AudioTrack audioTrack;
    public boolean closed;
    public final SignalingHandler signaling;
    /**
     * Emptied by drainPendingCandidates after each candidate has been added, in insertion order.
     */
    public final ArrayList<IceCandidate> pendingCandidates = new ArrayList<>();
    public final PeerConnection peerConnection;
    /**
     * Set true by FlushIceTask just before the queue is drained.
     */
    public boolean remoteDescriptionSet;

    // Adds the queued ICE candidates to the peer connection unless the call was closed.
    public static final void drainPendingCandidates(CallConnection callConnection) {
        // When closed, nothing is added and the queue is left as it is.
        if (!callConnection.closed) {
            ArrayList<IceCandidate> pendingCandidates = callConnection.pendingCandidates;
            for (IceCandidate candidate : pendingCandidates) {
                callConnection.peerConnection.addIceCandidate(candidate);
            }
            // Clearing after the loop, not during it, avoids changing the list while iterating it.
            // A later drain then starts from an empty queue.
            pendingCandidates.clear();
        }
    }

    // Runs the job on the main thread.
    public static final void postOnHandler(CallConnection callConnection, Function0 job) {
        callConnection.handler.post(new PostedTask(callConnection, 5, job));
    }

    public final void createOffer(Function1 onOffer, boolean iceRestart) {
        MediaConstraints mediaConstraints = new MediaConstraints();
        // Asks to receive audio only; video is declined outright.
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
        // iceRestart requests an ICE restart, gathering fresh candidates for the existing session.
        if (iceRestart) {
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("IceRestart", "true"));
        }
        // The two-argument SdpObserver constructor selects the offer path. On success the offer
        // becomes the local description, and onOffer is handed on to SetLocalDescriptionObserver.
        SdpObserver sdpObserver = new SdpObserver(this, onOffer);
        this.peerConnection.createOffer(sdpObserver, mediaConstraints);
    }

    public CallConnection(PeerConnectionFactory peerConnectionFactory, List<PeerConnection.IceServer> list, SignalingHandler config2) {
        this.signaling = config2;
        // The observer exists before the connection does, so it reaches the connection only
        // through its owner reference.
        PeerObserver peerObserver = new PeerObserver(this);
        PeerConnection.RTCConfiguration rTCConfiguration = new PeerConnection.RTCConfiguration(list);
        // Unified Plan, continual candidate gathering after the first round, one bundled transport
        // and required RTCP multiplexing.
        rTCConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        rTCConfiguration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        rTCConfiguration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rTCConfiguration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        PeerConnection createPeerConnection = peerConnectionFactory.createPeerConnection(rTCConfiguration, peerObserver);
        // A null result means the factory could not build the connection, and the
        // IllegalStateException below then aborts construction.
        if (createPeerConnection != null) {
            this.peerConnection = createPeerConnection;
            MediaConstraints mediaConstraints = new MediaConstraints();
            // These constraints ask the audio source for software echo cancellation, noise
            // suppression, automatic gain control and a high-pass filter.
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "true"));
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "true"));
            AudioSource createAudioSource = peerConnectionFactory.createAudioSource(mediaConstraints);
            this.audioSource = createAudioSource;
            AudioTrack createAudioTrack = peerConnectionFactory.createAudioTrack("alranix-audio", createAudioSource);
            createAudioTrack.setEnabled(true);
            this.audioTrack = createAudioTrack;
            // The enabled track is added under one fixed stream id, so the peer receives a single
            // sending audio track.
            this.peerConnection.addTrack(createAudioTrack, CollectionsKt.listOf("alranix"));
            return;
        }
        throw new IllegalStateException("Could not create PeerConnection");
    }
}
