package app.alranix.call

import android.content.Context
import app.alranix.lookup.CallTypeLabel
import com.alranix.app.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import locator.from

/** The dialer's link to the server: looks a 9-digit ID up and calls it over the internet. */
class AlranixClient(private val container: AppContainer) {
    /** The user's name and presence; throws IOException (ApiException) when the ID is unknown or the server fails. */
    suspend fun lookup(id: String): CallTypeLabel {
        val contact = container.api.lookup(id)
        return CallTypeLabel(contact.name, contact.online)
    }

    /** Looks the ID up again and places an internet call to that user; blocks until the lookup is done. */
    fun call(id: String) {
        val contact = runBlocking(Dispatchers.IO) { container.api.lookup(id) }
        container.callManager.placeInternetCall(contact)
    }
}

fun alranixClient(context: Context): AlranixClient = AlranixClient(from(context))
