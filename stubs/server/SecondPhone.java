// Stand-in for a second phone: another signed-in user that speaks to the server stand-in over HTTP and the web socket,
// so that the start command can make and take internet calls. It answers WebRTC signalling with SDP text and one ICE
// candidate, which is all the WebRTC stand-in of the app needs; it carries no audio.
package server;

import java.io.IOException;
import java.io.PrintStream;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class SecondPhone {
    private static final MediaType JSON = MediaType.get("application/json");

    private final OkHttpClient http = new OkHttpClient();
    private final String baseUrl;
    private final PrintStream out;
    private String token;
    private WebSocket socket;
    /** The signed-in user: id, username, displayName, alranixId. */
    public JSONObject user;
    /** The current call's id, and whether this phone placed it. */
    public volatile String callId;
    private volatile boolean outgoing;

    public SecondPhone(String baseUrl, PrintStream out) {
        this.baseUrl = baseUrl;
        this.out = out;
    }

    /** Creates the account (or signs in when [create] is false) and opens the socket. */
    public void signIn(String username, String password, boolean create) throws Exception {
        JSONObject body = AlranixServer.object("username", username, "password", password, "displayName", username);
        JSONObject reply = new JSONObject(post(create ? "/api/register" : "/api/login", body));
        token = reply.getString("token");
        user = reply.getJSONObject("user");
        socket = http.newWebSocket(new Request.Builder().url(baseUrl.replaceFirst("^http", "ws") + "/ws?token=" + token).build(),
                new Listener());
        out.println("second phone: signed in as " + user.getString("username") + ", ID " + user.getString("alranixId"));
    }

    /** Calls the user with this 9-digit ID. */
    public void call(String alranixId) throws Exception {
        JSONObject peer = new JSONObject(get("/api/users/by-id/" + alranixId.replace(" ", "")));
        callId = UUID.randomUUID().toString();
        outgoing = true;
        send(AlranixServer.object("type", "call", "callId", callId, "to", peer.getLong("id")));
    }

    public void accept() {
        send(AlranixServer.object("type", "accept", "callId", callId));
    }

    public void reject() {
        send(AlranixServer.object("type", "reject", "callId", callId));
        callId = null;
    }

    public void hangUp() {
        send(AlranixServer.object("type", "hangup", "callId", callId));
        callId = null;
    }

    public void close() {
        if (socket != null) {
            socket.close(1000, null);
        }
    }

    private void send(JSONObject message) {
        if (socket != null) {
            socket.send(message.toString());
        }
    }

    private void sendDescription(String type) throws JSONException {
        // The description holds only a version, origin, session and timing line, one audio media
        // line and an ice-ufrag; a real WebRTC peer's description also carries an ice-pwd and a
        // DTLS fingerprint, which WebRTC needs before it will connect.
        String sdp = "v=0\r\no=- " + Math.abs(callId.hashCode()) + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=ice-ufrag:" + user.getString("username") + "\r\n";
        send(AlranixServer.object("type", type, "callId", callId, "sdp", sdp));
        JSONObject candidate = AlranixServer.object("sdpMid", "0", "sdpMLineIndex", 0, "candidate", "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host");
        send(AlranixServer.object("type", "ice", "callId", callId, "candidate", candidate));
    }

    private String post(String path, JSONObject body) throws Exception {
        return read(new Request.Builder().url(baseUrl + path).post(RequestBody.create(body.toString(), JSON)));
    }

    private String get(String path) throws Exception {
        return read(new Request.Builder().url(baseUrl + path).header("Authorization", "Bearer " + token));
    }

    private String read(Request.Builder request) throws Exception {
        try (Response response = http.newCall(request.build()).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException(new JSONObject(body).optString("error", "HTTP " + response.code()));
            }
            return body;
        }
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                handle(new JSONObject(text));
            } catch (JSONException ignored) {
                // Not a message of the protocol.
            }
        }

        private void handle(JSONObject in) throws JSONException {
            String type = in.optString("type");
            if (type.equals("incoming")) {
                callId = in.getString("callId");
                outgoing = false;
                out.println("second phone: incoming call from " + in.getJSONObject("from").optString("username"));
                return;
            }
            if (!in.optString("callId").equals(callId)) {
                return;
            }
            switch (type) {
                case "accepted":
                    // The caller offers once the callee has accepted; here the app is the callee.
                    if (outgoing) {
                        sendDescription("offer");
                    }
                    out.println("second phone: accepted");
                    break;
                case "offer":
                    sendDescription("answer");
                    break;
                // The other side's answer and ICE candidates are dropped without being applied,
                // whereas a real WebRTC peer would hand them to its peer connection; this phone's
                // part of the call ends once it has sent its own messages.
                case "answer":
                case "ice":
                    break;
                default:
                    out.println("second phone: " + type);
                    if (!type.equals("ringing")) {
                        callId = null;
                    }
                    break;
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            out.println("second phone: socket closed " + code);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            out.println("second phone: socket failed: " + t.getMessage());
        }
    }
}
