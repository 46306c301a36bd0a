package model

/** One row of the call history (the calls table), fields in column order. */
data class ContactRecord(
    @JvmField val id: Long,
    @JvmField val peerName: String,
    @JvmField val peerUserId: Long?,
    @JvmField val peerAlranixId: String?,
    @JvmField val type: String,
    @JvmField val transport: String,
    @JvmField val startedAt: Long,
    @JvmField val durationSec: Long
)
