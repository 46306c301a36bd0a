package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.alranix.app.service.AlranixService;
import com.alranix.app.ui.CallActivity;
import com.alranix.app.ui.MainActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import renderer.Driver;
import renderer.Node;
import server.AlranixServer;
import server.SecondPhone;

/**
 * The start command: runs the app under Robolectric, its host here, with the server stand-in on 127.0.0.1 and the
 * app's server setting pointing at it. It prints the screen after each command and reads commands from standard input
 * (see README), so a person can use every screen from a terminal, or pipe a file of commands in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private Application app;

    @Test
    public void run() throws Exception {
        AlranixServer server = new AlranixServer();
        String url = server.start(Integer.getInteger("port", 0));
        System.out.println("server stand-in: " + url);
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("settings", 0).edit().putString("server", url).commit();
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION");
        // The host phone has Bluetooth LE, switched on, so that Nearby can start.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        Driver.idler = () -> shadowOf(Looper.getMainLooper()).idle();
        SecondPhone phone2 = new SecondPhone(url, System.out);
        activities.push(Robolectric.buildActivity(MainActivity.class).setup());
        settle(1000);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] words = line.split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "tap": Driver.click(root(), rest); break;
                    case "hold": Driver.longClick(root(), rest); break;
                    case "toggle": Driver.toggle(root(), rest); break;
                    case "enter": Driver.action(root(), rest); break;
                    case "type": {
                        int eq = rest.indexOf('=');
                        Driver.type(root(), rest.substring(0, eq).trim(), rest.substring(eq + 1).trim());
                        break;
                    }
                    case "back": activities.peek().get().onBackPressed(); break;
                    case "wait": settle((long) (Double.parseDouble(rest) * 1000)); break;
                    case "dump": break;
                    case "phone2": phone(phone2, rest.split("\\s+")); break;
                    case "quit": server.stop(); return;
                    default: System.out.println("commands: tap TEXT, hold TEXT, toggle TEXT, type LABEL = TEXT, "
                            + "enter LABEL, back, wait SECONDS, dump, phone2 create|login NAME PASSWORD, "
                            + "phone2 call ID, phone2 accept|reject|hangup, quit");
                }
            } catch (Exception failed) {
                System.out.println("! " + failed.getMessage());
            }
            settle(500);
            show();
        }
        phone2.close();
        server.stop();
    }

    private static void phone(SecondPhone phone2, String[] args) throws Exception {
        switch (args[0]) {
            case "create": phone2.signIn(args[1], args[2], true); break;
            case "login": phone2.signIn(args[1], args[2], false); break;
            case "call": phone2.call(args[1]); break;
            case "accept": phone2.accept(); break;
            case "reject": phone2.reject(); break;
            case "hangup": phone2.hangUp(); break;
            default: throw new IllegalArgumentException("phone2 create|login|call|accept|reject|hangup");
        }
    }

    private Node root() {
        return Driver.root(activities.peek().get());
    }

    /** Lets the app work for [millis] of real time, moving the main looper's clock along with it. */
    private void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited <= millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null && AlranixService.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(AlranixService.class, service).create().startCommand(0, 1);
            }
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                if (CallActivity.class.getName().equals(started.getComponent().getClassName())) {
                    activities.push(Robolectric.buildActivity(CallActivity.class, started).setup());
                }
            }
            while (activities.size() > 1 && activities.peek().get().isFinishing()) {
                activities.pop().pause().stop().destroy();
            }
        }
    }

    private void show() {
        Activity top = activities.peek().get();
        System.out.println("---- " + top.getClass().getSimpleName());
        System.out.print(Driver.roots.containsKey(top) ? Driver.dump(Driver.root(top)) : "(no content)\n");
    }
}
