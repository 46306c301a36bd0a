package account

import app.data.ApiException
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Contact
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.PeerConnection
import settings.SettingsStore

/**
 * The HTTP client of the app's server, at the URL the server setting holds. Every failure comes out
 * as an ApiException whose message can be shown.
 */
class RemoteApi(private val settings: SettingsStore) {
    private val client = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build()

    /** The client the presence socket copies. */
    @JvmField
    val httpClient = okhttp.OkHttpClient(client)

    /** The signed-in device's token, sent as a bearer token; AccountStore keeps it current. */
    @Volatile
    @JvmField
    var token: String? = null

    suspend fun register(username: String, password: String, displayName: String): DeviceState =
        session(request("/api/register", JSONObject().put("username", username).put("password", password).put("displayName", displayName)))

    suspend fun login(username: String, password: String): DeviceState =
        session(request("/api/login", JSONObject().put("username", username).put("password", password)))

    /** Users whose username, display name or ID matches [query]. */
    suspend fun search(query: String): List<Contact> {
        val users = JSONArray(request("/api/users/search", query = query))
        return (0 until users.length()).map { contact(users.getJSONObject(it)) }
    }

    /** The user with this 9-digit ID; an unknown ID throws ApiException with the server's message. */
    suspend fun lookup(alranixId: String): Contact = contact(JSONObject(request("/api/users/by-id/$alranixId")))

    /** The server's ICE servers, or the public STUN server when they cannot be had. */
    suspend fun fetchIceServers(): List<PeerConnection.IceServer> {
        val servers = try {
            val list = JSONArray(request("/api/ice"))
            (0 until list.length()).map {
                val server = list.getJSONObject(it)
                val urls = server.getJSONArray("urls")
                PeerConnection.IceServer.builder((0 until urls.length()).map { i -> urls.getString(i) })
                    .setUsername(server.optString("username"))
                    .setPassword(server.optString("credential"))
                    .createIceServer()
            }
        } catch (e: ApiException) {
            emptyList()
        } catch (e: JSONException) {
            emptyList()
        }
        return servers.ifEmpty { listOf(PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer()) }
    }

    private fun session(body: String): DeviceState {
        val json = JSONObject(body)
        val user = json.getJSONObject("user")
        return DeviceState(
            DeviceInfo(user.getLong("id"), user.getString("username"), user.getString("alranixId"), user.optString("displayName", user.getString("username"))),
            json.getString("token")
        )
    }

    private fun contact(user: JSONObject) =
        Contact(user.getLong("id"), user.getString("username"), user.getString("alranixId"), user.optBoolean("online"))

    /** POSTs [body] when given, else GETs; returns the response text of a 2xx answer. */
    private suspend fun request(path: String, body: JSONObject? = null, query: String? = null): String = withContext(Dispatchers.IO) {
        val base = settings.getServerUrl()
        val url = "$base$path".toHttpUrlOrNull()?.newBuilder() ?: throw ApiException("Set a valid server address first")
        if (query != null) url.addQueryParameter("q", query)
        val builder = Request.Builder().url(url.build())
        token?.let { builder.header("Authorization", "Bearer $it") }
        if (body != null) builder.post(body.toString().toRequestBody("application/json".toMediaType()))
        try {
            client.newCall(builder.build()).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    val message = try { JSONObject(text).optString("error") } catch (e: JSONException) { "" }
                    throw ApiException(message.ifEmpty { "Server error ${response.code}" })
                }
                text
            }
        } catch (e: ApiException) {
            throw e
        } catch (e: IOException) {
            throw ApiException(e.message ?: "Can't reach the server")
        }
    }
}
