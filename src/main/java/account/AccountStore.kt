package account

import android.content.Intent
import com.alranix.app.AlranixApp
import com.alranix.app.service.AlranixService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import settings.SettingsStore

/**
 * The signed-in device: set by signIn/createAccount, kept in the settings' SharedPreferences so a
 * restart keeps it, cleared by signOut.
 */
class AccountStore(
    private val app: AlranixApp,
    private val settings: SettingsStore,
    private val api: RemoteApi
) {
    private val state = MutableStateFlow(load())

    @JvmField
    val deviceState: StateFlow<DeviceState?> = state.asStateFlow()

    init {
        api.token = state.value?.token
    }

    /** Signs in with the server; throws ApiException with the server's message. */
    suspend fun signIn(username: String, password: String): DeviceState =
        store(api.login(username, password))

    /** Creates an account on the server and signs in with it; throws ApiException with the server's message. */
    suspend fun createAccount(username: String, password: String, displayName: String): DeviceState =
        store(api.register(username, password, displayName))

    /** Forgets the device state and stops what runs for the signed-in user: the socket, Nearby and the service. */
    fun signOut() {
        settings.prefs.edit().remove("token").remove("userId").remove("username")
            .remove("alranixId").remove("displayName").commit()
        api.token = null
        state.value = null
        val container = app.container
        container.nearby.stop()
        val socket = container.socket
        socket.shouldReconnect = false
        val open = socket.webSocket
        socket.webSocket = null
        open?.call?.cancel()
        // With no device state this only publishes OFFLINE.
        socket.connect()
        app.stopService(Intent(app, AlranixService::class.java))
    }

    fun serverUrl(): String = settings.getServerUrl()

    private fun store(device: DeviceState): DeviceState {
        settings.prefs.edit()
            .putString("token", device.token)
            .putLong("userId", device.info.id)
            .putString("username", device.info.username)
            .putString("alranixId", device.info.alranixId)
            .putString("displayName", device.info.displayName)
            .commit()
        api.token = device.token
        state.value = device
        return device
    }

    private fun load(): DeviceState? {
        val prefs = settings.prefs
        val token = prefs.getString("token", null) ?: return null
        return DeviceState(
            DeviceInfo(
                prefs.getLong("userId", 0),
                prefs.getString("username", null).orEmpty(),
                prefs.getString("alranixId", null).orEmpty(),
                prefs.getString("displayName", null).orEmpty()
            ),
            token
        )
    }
}
