package com.alranix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alranix.app.service.AlranixService;
import com.alranix.app.ui.CallActivity;
import com.alranix.app.ui.MainActivity;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import renderer.Driver;
import renderer.Node;
import server.AlranixServer;
import server.SecondPhone;

/** Runs the app as it joins itself under Robolectric, with the server stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected AlranixServer server;
    protected String url;
    protected Application app;
    protected final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    protected ServiceController<AlranixService> service;

    @Before
    public void startServer() throws Exception {
        server = new AlranixServer();
        url = server.start(Integer.getInteger("port", 0));
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("settings", 0).edit().putString("server", url).commit();
        Driver.idler = () -> shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() throws Exception {
        while (!activities.isEmpty()) {
            activities.pop().pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        server.stop();
    }

    protected void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    protected AppContainer container() {
        return locator.AppContainerKt.from(app);
    }

    protected MainActivity launch() {
        activities.push(Robolectric.buildActivity(MainActivity.class).setup());
        settle(300);
        return (MainActivity) activities.peek().get();
    }

    protected Activity top() {
        return activities.peek().get();
    }

    protected Node screen() {
        return Driver.root(top());
    }

    protected String dump() {
        return Driver.dump(screen());
    }

    protected void tap(String name) {
        Driver.click(screen(), name);
        settle(200);
    }

    protected void type(String field, String text) {
        Driver.type(screen(), field, text);
        settle(50);
    }

    /** A second user on its own socket, signed in as [name]. */
    protected SecondPhone phone(String name) throws Exception {
        SecondPhone phone = new SecondPhone(url, System.out);
        phone.signIn(name, "secret1", true);
        settle(300);
        return phone;
    }

    /** Creates the account [name] (password "secret1") and signs the app in with it, as the sign-in form does. */
    protected void signIn(String name) throws Exception {
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> container().account.createAccount(name, "secret1", name, continuation));
    }

    /** The text of the service's foreground notification: the presence line or the ongoing call. */
    protected String presence() {
        return String.valueOf(shadowOf(service.get()).getLastForegroundNotification().extras
                .getCharSequence(android.app.Notification.EXTRA_TEXT));
    }

    /** Lets the app work for [millis] of real time, moving the main looper's clock along; starts the service and the
     *  call screen when the app asks for them, and closes finished activities. */
    protected void settle(long millis) {
        for (long waited = 0; waited <= millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            Intent started = shadowOf(app).getNextStartedService();
            if (started != null) {
                // A running service gets the new start command, as on a phone.
                service = service == null
                        ? Robolectric.buildService(AlranixService.class, started).create().startCommand(0, 1)
                        : service.withIntent(started).startCommand(0, 2);
            }
            Intent activity = shadowOf(app).getNextStartedActivity();
            if (activity != null && activity.getComponent() != null
                    && CallActivity.class.getName().equals(activity.getComponent().getClassName())) {
                activities.push(Robolectric.buildActivity(CallActivity.class, activity).setup());
            }
            while (activities.size() > 1 && activities.peek().get().isFinishing()) {
                activities.pop().pause().stop().destroy();
            }
        }
    }

    /** Settles until [condition] holds, failing after [millis]. */
    protected void await(String what, long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "\n" + (activities.isEmpty() ? "" : dump()));
            }
            settle(40);
        }
    }

    protected boolean shows(String text) {
        return dump().contains(text);
    }

    /** Hangs up the app's call and lets the ended call's screen close. */
    protected void endCall() {
        container().callManager.hangUp();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await("the call screen closed", 5_000, () -> !(top() instanceof CallActivity));
    }

    /** Taps the named button of the dialog on screen. */
    protected void tapInDialog(String name) {
        Driver.click(dialog(screen()), name);
        settle(200);
    }

    private static Node dialog(Node node) {
        if (node.kind.equals("Dialog")) {
            return node;
        }
        for (Node child : node.children) {
            Node found = dialog(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs a suspending call of the app's code to its end on this thread. */
    protected static <T> T blocking(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> call) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, call);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
