/*
 * Runs the app in a Robolectric test as an interactive session: it grants the call, Bluetooth and
 * location permissions, turns Bluetooth LE on, launches the app and then reads one command per
 * line from standard input until input ends or quit arrives. Each command acts on the top
 * activity's screen through Driver or on a second phone client built on the same server URL. After
 * each command the loop waits half a second and prints the top activity's name and screen, and a
 * failing command only prints its message.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;

import com.alranix.app.AppTestBase;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;

import renderer.Driver;
import server.SecondPhone;

/**
 * The start command: runs the app under Robolectric, its host here, with the server stand-in on 127.0.0.1 and the
 * app's server setting pointing at it (the host of the job tests). It prints the screen after each command and reads
 * commands from standard input (see README), so a person can use every screen from a terminal, or pipe a file of
 * commands in.
 */
public class StartApp extends AppTestBase {
    @Test
    public void run() throws Exception {
        System.out.println("server stand-in: " + url);
        grant("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION");
        // The host phone has Bluetooth LE, switched on, so that Nearby can start.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        SecondPhone phone2 = new SecondPhone(url, System.out);
        launch();
        // The first screen is printed after 700 ms, giving start-up work time to run first.
        settle(700);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped, so a piped command file can carry
            // notes.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // Splitting into at most two parts keeps the rest of the line whole, spaces included:
            // "tap Sign out" gives tap and "Sign out".
            String[] words = line.split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "tap": Driver.click(screen(), rest); break;
                    case "hold": Driver.longClick(screen(), rest); break;
                    case "toggle": Driver.toggle(screen(), rest); break;
                    case "enter": Driver.action(screen(), rest); break;
                    case "type": {
                        // The line splits at the first =, so "type Server address = a=b" enters
                        // a=b; with no = the index is -1, substring throws, and the catch below
                        // prints the message.
                        int eq = rest.indexOf('=');
                        Driver.type(screen(), rest.substring(0, eq).trim(), rest.substring(eq + 1).trim());
                        break;
                    }
                    case "back": top().onBackPressed(); break;
                    // The argument is in seconds and may be fractional: 1.5 becomes 1500 ms.
                    case "wait": settle((long) (Double.parseDouble(rest) * 1000)); break;
                    case "dump": break;
                    case "phone2": phoneCommand(phone2, rest.split("\\s+")); break;
                    // quit closes the second phone and ends the test; when input simply ends, the
                    // second phone is closed after the loop.
                    case "quit": phone2.close(); return;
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
    }

    /**
     * Arguments come from splitting on spaces, so a name or password with spaces cannot be given;
     * too few arguments throw an ArrayIndexOutOfBoundsException, which the caller prints.
     */
    private static void phoneCommand(SecondPhone phone2, String[] args) throws Exception {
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

    private void show() {
        System.out.println("---- " + top().getClass().getSimpleName());
        // An activity with no tree registered in Driver.roots prints (no content) instead of a
        // dump.
        System.out.print(Driver.roots.containsKey(top()) ? Driver.dump(screen()) : "(no content)\n");
    }
}
