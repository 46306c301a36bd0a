package account

/** The signed-in user: server id, username, 9-digit ALRANIX ID and display name. */
data class DeviceInfo(
    @JvmField val id: Long,
    @JvmField val username: String,
    @JvmField val alranixId: String,
    @JvmField val displayName: String
)
