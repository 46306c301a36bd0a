/*
 * Immutable snapshot of one call: peer identity, transport, direction, phase, audio flags, start
 * time, security code and end reason. Changes are made by building a new instance with copy, whose
 * bit mask picks which of the last six fields keep their old value. equals, hashCode and toString
 * cover all twelve fields in declaration order.
 */
package app.call2;

import kotlin.jvm.internal.Intrinsics;

public final class CallState {
    public final String id;
    public final String peerName;
    public final String peerAlranixId;
    /**
     * Nullable, like peerAlranixId, activeSince, securityCode and endReason. hashCode guards only
     * these five against null.
     */
    public final Long peerUserId;
    public final CallTransport transport;
    public final CallDirection direction;
    public final CallPhase phase;
    public final boolean muted;
    public final boolean speaker;
    /**
     * CallActionHandler sets this to System.currentTimeMillis() when it moves a call to ACTIVE.
     * The short constructor leaves it null.
     */
    public final Long activeSince;
    public final String securityCode;
    public final String endReason;

    /**
     * Short constructor for a new call. muted and speaker start false, and activeSince and
     * endReason start null. If mask has bit 1024 set, securityCode becomes null whatever was
     * passed, and all other bits are ignored.
     */
    public CallState(final String id, final String peerName, final String peerAlranixId, final Long peerUserId, final CallTransport callTransport, final CallDirection direction, final CallPhase phase, final String securityCode, int mask) {
        this(id, peerName, peerAlranixId, peerUserId, callTransport, direction, phase, false, false, null, (mask & 1024) != 0 ? null : securityCode, null);
    }

    public CallState(final String id, final String peerName, final String peerAlranixId, final Long peerUserId, final CallTransport transport, final CallDirection direction, final CallPhase phase, final boolean muted, final boolean speaker, final Long activeSince, final String securityCode, final String endReason) {
        this.id = id;
        this.peerName = peerName;
        this.peerAlranixId = peerAlranixId;
        this.peerUserId = peerUserId;
        this.transport = transport;
        this.direction = direction;
        this.phase = phase;
        this.muted = muted;
        this.speaker = speaker;
        this.activeSince = activeSince;
        this.securityCode = securityCode;
        this.endReason = endReason;
    }

    /**
     * Fields id through direction are always taken from callState. For the last six, a set mask
     * bit keeps the old value and a clear bit takes the argument: 64 phase, 128 muted, 256
     * speaker, 512 activeSince, 1024 securityCode, 2048 endReason. Example: 3519 sets 2048, 1024,
     * 256 and 128 and clears 64 and 512, so only phase and activeSince change. Bits below 64 have
     * no effect.
     */
    public static CallState copy(final CallState callState, final CallPhase phase, final boolean muted, final boolean speaker, final Long activeSince, final String securityCode, final String endReason, int mask) {
        final String newId = callState.id;
        final String newPeerName = callState.peerName;
        final String newPeerAlranixId = callState.peerAlranixId;
        final Long newPeerUserId = callState.peerUserId;
        final CallTransport callTransport = callState.transport;
        final CallDirection callDirection = callState.direction;
        final CallPhase callPhase = (mask & 64) != 0 ? callState.phase : phase;
        final boolean newMuted = (mask & 128) != 0 ? callState.muted : muted;
        final boolean newSpeaker = (mask & 256) != 0 ? callState.speaker : speaker;
        final Long newActiveSince = (mask & 512) != 0 ? callState.activeSince : activeSince;
        final String newSecurityCode = (mask & 1024) != 0 ? callState.securityCode : securityCode;
        final String newEndReason = (mask & 2048) != 0 ? callState.endReason : endReason;
        return new CallState(newId, newPeerName, newPeerAlranixId, newPeerUserId, callTransport, callDirection, callPhase, newMuted, newSpeaker, newActiveSince, newSecurityCode, newEndReason);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallState)) {
            return false;
        }
        final CallState callState = (CallState) other;
        // Intrinsics.areEqual treats two nulls as equal, so nullable fields match when both are
        // null. Enums and booleans below are compared with != directly.
        if (!Intrinsics.areEqual(this.id, callState.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerName, callState.peerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerAlranixId, callState.peerAlranixId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerUserId, callState.peerUserId)) {
            return false;
        }
        if (this.transport != callState.transport) {
            return false;
        }
        if (this.direction != callState.direction) {
            return false;
        }
        if (this.phase != callState.phase) {
            return false;
        }
        if (this.muted != callState.muted) {
            return false;
        }
        if (this.speaker != callState.speaker) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeSince, callState.activeSince)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.securityCode, callState.securityCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endReason, callState.endReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as h = h * 31 + fieldHash in declaration order, the same fields
        // equals checks. id, peerName, transport, direction and phase are dereferenced without a
        // null check, so a null in any of them makes hashCode throw.
        int nameHash = (this.id.hashCode() * 31 + this.peerName.hashCode()) * 31;
        String alranixId = this.peerAlranixId;
        int number = (nameHash + (alranixId == null ? 0 : alranixId.hashCode())) * 31;
        Long userId = this.peerUserId;
        // Nested form of the same fold: userId, then transport, direction and phase are added in
        // turn, each followed by * 31.
        int phaseHash = (this.phase.hashCode() + ((this.direction.hashCode() + ((this.transport.hashCode() + ((number + (userId == null ? 0 : userId.hashCode())) * 31)) * 31)) * 31)) * 31;
        int flagsHash = ((phaseHash + Boolean.hashCode(this.muted)) * 31 + Boolean.hashCode(this.speaker)) * 31;
        Long since = this.activeSince;
        int number2 = (flagsHash + (since == null ? 0 : since.hashCode())) * 31;
        String code = this.securityCode;
        int codeHash = (number2 + (code == null ? 0 : code.hashCode())) * 31;
        String reason = this.endReason;
        // The last field is added without a final * 31.
        return codeHash + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        final String id = this.id;
        final String peerName = this.peerName;
        final String peerAlranixId = this.peerAlranixId;
        final Long peerUserId = this.peerUserId;
        final CallTransport callTransport = this.transport;
        final CallDirection callDirection = this.direction;
        final CallPhase callPhase = this.phase;
        final boolean muted = this.muted;
        final boolean speaker = this.speaker;
        final Long activeSince = this.activeSince;
        final String securityCode = this.securityCode;
        final String endReason = this.endReason;
        // Produces the form CallState(id=..., peerName=..., ...) with every field, printing nulls
        // as null.
        StringBuilder sb = new StringBuilder("CallState(id=");
        sb.append(id);
        sb.append(", peerName=");
        sb.append(peerName);
        sb.append(", peerAlranixId=");
        sb.append(peerAlranixId);
        sb.append(", peerUserId=");
        sb.append(peerUserId);
        sb.append(", transport=");
        sb.append(callTransport);
        sb.append(", direction=");
        sb.append(callDirection);
        sb.append(", phase=");
        sb.append(callPhase);
        sb.append(", muted=");
        sb.append(muted);
        sb.append(", speaker=");
        sb.append(speaker);
        sb.append(", activeSince=");
        sb.append(activeSince);
        sb.append(", securityCode=");
        sb.append(securityCode);
        sb.append(", endReason=");
        sb.append(endReason);
        sb.append(")");
        return sb.toString();
    }
}
