package app.call2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import app.socket.ConnectionState;
import com.alranix.app.AppTestBase;
import com.alranix.app.ui.CallActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import model.Contact;
import org.json.JSONException;
import org.json.JSONObject;
import server.AlranixServer;
import server.SecondPhone;

/** The app signed in as alice on its home screen, bob online on a second phone, and the call phases recorded. */
public abstract class CallTestBase extends AppTestBase {
    protected CallManager manager;
    protected SecondPhone bob;
    /** Each phase the call passes through, repeats left out; and the messages the manager emits for the UI. */
    protected final List<CallPhase> phases = new ArrayList<>();
    protected final List<String> events = new ArrayList<>();

    protected void signedIn() throws Exception {
        bob = phone("bob");
        signIn("alice");
        launch();
        await("online", 10_000, () -> container().socket.readonlyState.getValue() == ConnectionState.ONLINE);
        manager = container().callManager;
        BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, cont) -> manager.callState.collect((state, c) -> {
                    CallPhase phase = state == null ? null : ((CallState) state).phase;
                    if (phase != null && (phases.isEmpty() || phases.get(phases.size() - 1) != phase)) {
                        phases.add(phase);
                    }
                    return Unit.INSTANCE;
                }, cont));
        BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, cont) -> manager.getPendingEvents().collect((text, c) -> {
                    events.add(text);
                    return Unit.INSTANCE;
                }, cont));
    }

    /** The second phone's user, as the app's search finds it. */
    protected static Contact contact(SecondPhone phone) {
        try {
            return new Contact(phone.user.getLong("id"), phone.user.getString("username"), phone.user.getString("alranixId"), true);
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    protected String aliceId() {
        return container().account.deviceState.getValue().info.alranixId;
    }

    protected CallState state() {
        return manager.callState.getValue();
    }

    protected void awaitPhase(CallPhase phase) {
        await(phase.name(), 10_000, () -> state() != null && state().phase == phase);
    }

    protected void assertEnded(String reason) {
        awaitPhase(CallPhase.ENDED);
        assertEquals(reason, state().endReason);
    }

    /** An outgoing call to bob, answered, with its media connected. */
    protected void connectedCall() {
        manager.placeInternetCall(contact(bob));
        awaitPhase(CallPhase.RINGING);
        bob.accept();
        awaitPhase(CallPhase.ACTIVE);
        await("the call screen", 5_000, () -> top() instanceof CallActivity);
    }

    /** Moves the main looper's clock on by [seconds] at once (the app's timers). */
    protected void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The history rows' types, oldest first, once [count] rows are written. */
    protected List<String> history(int count) {
        List<String> types = new ArrayList<>();
        await(count + " history rows", 5_000, () -> {
            types.clear();
            try (Cursor rows = container().database().getDatabase().query("SELECT type FROM calls ORDER BY id", null)) {
                while (rows.moveToNext()) {
                    types.add(rows.getString(0));
                }
            }
            return types.size() >= count;
        });
        return types;
    }

    /** Makes [phone] send a message of [type] for its current call (one that SecondPhone has no method for). */
    protected static void say(SecondPhone phone, String type) throws Exception {
        Method send = SecondPhone.class.getDeclaredMethod("send", JSONObject.class);
        send.setAccessible(true);
        send.invoke(phone, new JSONObject().put("type", type).put("callId", phone.callId));
    }

    /** The calls the server stand-in still holds open. */
    protected Map<?, ?> serverCalls() {
        try {
            Field calls = AlranixServer.class.getDeclaredField("calls");
            calls.setAccessible(true);
            synchronized (server) {
                return Map.copyOf((Map<?, ?>) calls.get(server));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
