package app.alranix.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import app.call2.CallDirection;
import app.call2.CallManager;
import app.call2.CallState;
import app.socket.ConnectionState;

import com.alranix.app.AppTestBase;

import org.junit.Test;

import renderer.Driver;
import renderer.Node;
import server.SecondPhone;

/** The Keypad tab: 9 digits, the lookup, the call; an unknown ID. */
public class DialerScreenTest extends AppTestBase {
    @Test
    public void nineDigitsAreLookedUpAndCalled() throws Exception {
        grant(Manifest.permission.RECORD_AUDIO);
        SecondPhone bob = phone("bobby");
        signIn("ann");
        launch();
        await("online", 10_000, () -> container().socket.readonlyState.getValue() == ConnectionState.ONLINE);
        tap("Keypad");
        CallManager calls = container().callManager;

        press("0123");
        assertTrue(shows("5 more digits"));
        press("456789");
        // A tenth digit is ignored; no user has an ID starting with 0.
        assertTrue(shows("\"012 345 678\""));
        await("the unknown ID's message", 5_000, () -> shows("No user has this ID"));
        tap("Filled.Call");
        assertNull(calls.callState.getValue());

        Driver.longClick(screen(), "AutoMirrored.Filled.Backspace");
        settle(100);
        assertTrue(shows("Dial the 9-digit ID of another ALRANIX user"));
        press(bob.user.getString("alranixId"));
        await("the lookup", 5_000, () -> shows("bobby · Online"));
        tap("Filled.Call");
        await("bob's phone ringing", 5_000, () -> bob.callId != null);
        CallState call = calls.callState.getValue();
        assertEquals("bobby", call.peerName);
        assertEquals(CallDirection.OUTGOING, call.direction);
        calls.hangUp();
    }

    /** Taps the keypad's key of each digit. */
    private void press(String digits) {
        for (char digit : digits.toCharArray()) {
            key(screen(), String.valueOf(digit)).onClick.invoke();
            settle(20);
        }
    }

    private static Node key(Node node, String digit) {
        if (node.onClick != null && node.children.size() == 1 && digit.equals(node.children.get(0).text)) {
            return node;
        }
        for (Node child : node.children) {
            Node found = key(child, digit);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
