// Stand-in for the app's server, which can't be had: accounts, tokens, user search, ID lookup, ICE servers and the
// /ws call-signalling relay. It serves 127.0.0.1 only, through OkHttp's MockWebServer with a dispatcher that computes
// every reply from the requests it got.
package server;

import java.io.IOException;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AlranixServer extends Dispatcher {
    /** Close code sent to the older socket when a user signs in on a second phone. */
    public static final int REPLACED = 4000;

    static final class User {
        long id;
        String username;
        String password;
        String displayName;
        String alranixId;
        WebSocket socket;
    }

    static final class Call {
        String id;
        User caller;
        User callee;
        boolean accepted;
        ScheduledFuture<?> ringTimer;
    }

    private final MockWebServer http = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor();
    private final Map<String, User> byName = new HashMap<>();
    private final Map<Long, User> byId = new HashMap<>();
    private final Map<String, User> byAlranixId = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, Call> calls = new HashMap<>();
    private long nextId = 1;
    /** How long a call rings before the caller gets "timeout" and the callee "missed". */
    public volatile long ringTimeoutMillis = 25_000;

    /** Starts listening on 127.0.0.1 at [port] (0 picks one) and returns the base URL the app's server setting takes. */
    public String start(int port) throws IOException {
        http.setDispatcher(this);
        http.start(InetAddress.getByName("127.0.0.1"), port);
        return "http://127.0.0.1:" + http.getPort();
    }

    public void stop() throws IOException {
        timers.shutdownNow();
        http.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String method = request.getMethod();
        try {
            synchronized (this) {
                if (path.equals("/ws")) {
                    User user = byToken.get(request.getRequestUrl().queryParameter("token"));
                    if (user == null) {
                        return error(401, "Unknown token");
                    }
                    return new MockResponse().withWebSocketUpgrade(new Connection(user));
                }
                if (method.equals("POST") && path.equals("/api/register")) {
                    return register(new JSONObject(request.getBody().readUtf8()));
                }
                if (method.equals("POST") && path.equals("/api/login")) {
                    return login(new JSONObject(request.getBody().readUtf8()));
                }
                User me = authorized(request);
                if (me == null) {
                    return error(401, "Sign in again");
                }
                if (method.equals("GET") && path.equals("/api/users/search")) {
                    return search(me, request.getRequestUrl().queryParameter("q"));
                }
                if (method.equals("GET") && path.startsWith("/api/users/by-id/")) {
                    User found = byAlranixId.get(path.substring("/api/users/by-id/".length()).replace(" ", ""));
                    return found == null ? error(404, "No user has this ID") : json(200, publicUser(found).toString());
                }
                if (method.equals("GET") && path.equals("/api/ice")) {
                    JSONObject stun = object("urls", new JSONArray().put("stun:" + http.getHostName() + ":3478"));
                    return json(200, new JSONArray().put(stun).toString());
                }
                return error(404, "Not found");
            }
        } catch (JSONException bad) {
            return error(400, "Bad request");
        }
    }

    private MockResponse register(JSONObject body) {
        String username = body.optString("username").trim();
        String password = body.optString("password");
        String displayName = body.optString("displayName").trim();
        if (!username.matches("[A-Za-z0-9_.]{3,20}")) {
            return error(400, "Usernames have 3 to 20 letters, digits, _ or .");
        }
        if (password.length() < 6) {
            return error(400, "Passwords have at least 6 characters");
        }
        if (byName.containsKey(username.toLowerCase(Locale.ROOT))) {
            return error(409, "That username is taken");
        }
        User user = new User();
        user.id = nextId++;
        user.username = username;
        user.password = password;
        user.displayName = displayName.isEmpty() ? username : displayName;
        do {
            user.alranixId = String.valueOf(100_000_000 + random.nextInt(900_000_000));
        } while (byAlranixId.containsKey(user.alranixId));
        byName.put(username.toLowerCase(Locale.ROOT), user);
        byId.put(user.id, user);
        byAlranixId.put(user.alranixId, user);
        return session(user);
    }

    private MockResponse login(JSONObject body) {
        User user = byName.get(body.optString("username").trim().toLowerCase(Locale.ROOT));
        if (user == null || !user.password.equals(body.optString("password"))) {
            return error(401, "Wrong username or password");
        }
        return session(user);
    }

    private MockResponse session(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        byToken.put(token.toString(), user);
        return json(200, object("token", token.toString(), "user", account(user)).toString());
    }

    private MockResponse search(User me, String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        String digits = q.replace(" ", "");
        JSONArray found = new JSONArray();
        if (q.length() >= 2) {
            for (User user : byId.values()) {
                if (user != me && (user.username.toLowerCase(Locale.ROOT).contains(q)
                        || user.displayName.toLowerCase(Locale.ROOT).contains(q)
                        || user.alranixId.equals(digits))) {
                    found.put(publicUser(user));
                }
            }
        }
        return json(200, found.toString());
    }

    private static JSONObject account(User user) {
        return object("id", user.id, "username", user.username, "displayName", user.displayName,
                "alranixId", user.alranixId);
    }

    private JSONObject publicUser(User user) {
        return object("id", user.id, "username", user.username, "displayName", user.displayName,
                "alranixId", user.alranixId, "online", user.socket != null);
    }

    /** A JSON object of the given name / value pairs. */
    static JSONObject object(Object... pairs) {
        try {
            JSONObject json = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
            return json;
        } catch (JSONException bad) {
            throw new IllegalArgumentException(bad);
        }
    }

    private User authorized(RecordedRequest request) {
        String header = request.getHeader("Authorization");
        return header != null && header.startsWith("Bearer ") ? byToken.get(header.substring(7)) : null;
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }

    private static MockResponse error(int code, String message) {
        return json(code, object("error", message).toString());
    }

    private static void send(User user, JSONObject message) {
        if (user != null && user.socket != null) {
            user.socket.send(message.toString());
        }
    }

    private static JSONObject message(String type, String callId) {
        return object("type", type, "callId", callId);
    }

    /** One signed-in user's socket: relays call signalling between the two parties of a call. */
    private final class Connection extends WebSocketListener {
        private final User user;

        Connection(User user) {
            this.user = user;
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (AlranixServer.this) {
                WebSocket older = user.socket;
                user.socket = socket;
                if (older != null) {
                    older.close(REPLACED, "Signed in on another phone");
                }
            }
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            synchronized (AlranixServer.this) {
                if (socket != user.socket) {
                    return;
                }
                try {
                    handle(new JSONObject(text));
                } catch (JSONException ignored) {
                    // Not a message of the protocol.
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
            dropped(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            dropped(socket);
        }

        private void dropped(WebSocket socket) {
            synchronized (AlranixServer.this) {
                if (user.socket != socket) {
                    return;
                }
                user.socket = null;
                for (Call call : calls.values().toArray(new Call[0])) {
                    if (call.caller == user || call.callee == user) {
                        end(call);
                        send(call.caller == user ? call.callee : call.caller, message("hangup", call.id));
                    }
                }
            }
        }

        private void handle(JSONObject in) {
            String type = in.optString("type");
            String callId = in.optString("callId");
            if (type.equals("call")) {
                place(callId, in.optLong("to", -1));
                return;
            }
            Call call = calls.get(callId);
            if (call == null || (call.caller != user && call.callee != user)) {
                return;
            }
            User other = call.caller == user ? call.callee : call.caller;
            switch (type) {
                case "accept":
                    if (user == call.callee) {
                        call.accepted = true;
                        call.ringTimer.cancel(false);
                        send(other, message("accepted", callId));
                    }
                    break;
                case "reject":
                case "busy":
                    if (user == call.callee) {
                        end(call);
                        send(other, message(type.equals("reject") ? "rejected" : "busy", callId));
                    }
                    break;
                case "hangup":
                    end(call);
                    send(other, message(!call.accepted && user == call.caller ? "cancelled" : "hangup", callId));
                    break;
                case "offer":
                case "answer":
                case "ice":
                    send(other, in);
                    break;
                default:
                    break;
            }
        }

        private void place(String callId, long to) {
            User callee = byId.get(to);
            if (callee == null || callee == user) {
                send(user, object("type", "unavailable", "callId", callId, "reason", "not_found"));
                return;
            }
            if (callee.socket == null) {
                send(user, object("type", "unavailable", "callId", callId, "reason", "offline"));
                return;
            }
            Call call = new Call();
            call.id = callId;
            call.caller = user;
            call.callee = callee;
            calls.put(callId, call);
            send(callee, object("type", "incoming", "callId", callId, "from", account(user)));
            send(user, message("ringing", callId));
            call.ringTimer = timers.schedule(() -> {
                synchronized (AlranixServer.this) {
                    if (calls.get(callId) == call && !call.accepted) {
                        end(call);
                        send(call.caller, message("timeout", callId));
                        send(call.callee, message("missed", callId));
                    }
                }
            }, ringTimeoutMillis, TimeUnit.MILLISECONDS);
        }
    }

    private void end(Call call) {
        calls.remove(call.id);
        if (call.ringTimer != null) {
            call.ringTimer.cancel(false);
        }
    }
}
