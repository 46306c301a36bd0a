package account

/** What a sign-in gives this phone: the user and the token for the server. */
data class DeviceState(@JvmField val info: DeviceInfo, @JvmField val token: String)
