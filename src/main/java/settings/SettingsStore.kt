package settings

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The app's settings: the server URL (key "server") and whether Nearby (offline calling) is on. */
class SettingsStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    private val nearbyEnabled = MutableStateFlow(prefs.getBoolean("nearby", false))

    /** The Nearby setting; the screens and the service follow it. */
    @JvmField
    val enabled: StateFlow<Boolean> = nearbyEnabled.asStateFlow()

    /** The normalised base URL of the app's server, empty until one is set. */
    fun getServerUrl(): String = prefs.getString("server", null).orEmpty()

    fun setEnabled(on: Boolean) {
        prefs.edit().putBoolean("nearby", on).apply()
        nearbyEnabled.value = on
    }
}
