/*
 * Drives the Nearby tab under Robolectric. Each test grants or withholds the Bluetooth permissions
 * and sets the shadow adapter and the low-energy feature. It then opens the tab, flips the
 * offline-calling switch, and waits on screen text and on the NearbyManager's adapterState,
 * peersState and serverSocket. The Advertiser shadow captures what the app passes to
 * startAdvertising, so the advertised bytes can be read back in order. The advert helper builds
 * scan results in the same layout and feeds them straight into the manager's scan callback. The
 * @Before method clears the captured data, enables the radio and signs in as "ann" before any test
 * opens the tab.
 */
package app.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.ParcelUuid;

import com.alranix.app.AppTestBase;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothLeAdvertiser;

import renderer.Node;

/** Job 12: the Nearby tab switching offline calling on and off, and the states it can find the radio in. */
@Config(shadows = NearbyTest.Advertiser.class)
public class NearbyTest extends AppTestBase {
    /** Keeps what the app advertises (Robolectric's shadow keeps no scan response). */
    @Implements(BluetoothLeAdvertiser.class)
    public static class Advertiser extends ShadowBluetoothLeAdvertiser {
        /**
         * Static, so the test can read what the last startAdvertising call passed without a handle
         * on the shadow instance; each call overwrites both fields.
         */
        static AdvertiseData data;
        static AdvertiseData scanResponse;

        /**
         * Replaces the shadow's method: it only records both payloads and never invokes the
         * callback.
         */
        @Implementation
        protected void startAdvertising(AdvertiseSettings settings, AdvertiseData data, AdvertiseData scanResponse,
                AdvertiseCallback callback) {
            Advertiser.data = data;
            Advertiser.scanResponse = scanResponse;
        }
    }

    /**
     * The three permissions the switch requests together, in this order; the permission test
     * compares the requested list against this array as a whole.
     */
    static final String[] BLUETOOTH = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE",
            "android.permission.BLUETOOTH_CONNECT"};

    /**
     * JUnit 4 runs AppTestBase's startServer first, so the server is up and app is set by the time
     * signIn creates the account.
     */
    @Before
    public void radio() throws Exception {
        // Clears the captured advertisement so a test cannot pass on data left by an earlier one.
        Advertiser.data = null;
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // Tests that need the radio off switch it off again themselves before opening the tab.
        shadowOf(adapter()).setEnabled(true);
        // Notification and microphone access are granted here; the Bluetooth permissions are left
        // to each test so the request flow can be exercised.
        grant("android.permission.POST_NOTIFICATIONS", "android.permission.RECORD_AUDIO");
        signIn("ann");
    }

    BluetoothAdapter adapter() {
        return app.getSystemService(BluetoothManager.class).getAdapter();
    }

    NearbyManager nearby() {
        return container().nearby;
    }

    java.util.List<?> peers() {
        // Unchecked cast; callers use only size() and get(), casting elements to NearbyPeer.
        return (java.util.List<?>) nearby().peersState.getValue();
    }

    void openNearbyTab() {
        launch();
        tap("Nearby");
    }

    /** Flips the offline-calling switch on the Nearby card. */
    void flipSwitch() {
        // Takes the first node with a checked-change handler in depth-first order; the test relies
        // on that being the Nearby switch.
        Node toggle = withSwitch(screen());
        // Passes the opposite of the current state; a null checked counts as off, so the first
        // flip turns calling on.
        toggle.onCheckedChange.invoke(toggle.checked != Boolean.TRUE);
        settle(300);
    }

    /**
     * Depth-first, parent before children; returns null when no node in the tree has a handler.
     */
    static Node withSwitch(Node node) {
        if (node.onCheckedChange != null) return node;
        for (Node child : node.children) {
            Node found = withSwitch(child);
            if (found != null) return found;
        }
        return null;
    }

    /** A peer's scan response: manufacturer 0xFFFF data [1][psm][ALRANIX ID][username]. */
    static ScanResult advert(String username, int alranixId, int rssi) {
        // Payload layout: byte 1, the short 0x85 as PSM, the four-byte ID, then the UTF-8 name;
        // for "bob" that is 7 + 3 = 10 bytes.
        byte[] name = username.getBytes(StandardCharsets.UTF_8);
        byte[] data = ByteBuffer.allocate(7 + name.length).put((byte) 1).putShort((short) 0x85).putInt(alranixId).put(name).array();
        // One advertising structure: a length byte counting the type byte, the two company-ID
        // bytes and the payload (3 + 10 = 13 for "bob"), type 0xFF, company ID 0xFFFF, then the
        // payload, 14 bytes in all.
        ByteBuffer record = ByteBuffer.allocate(4 + data.length)
                .put((byte) (3 + data.length)).put((byte) 0xFF).put((byte) 0xFF).put((byte) 0xFF).put(data);
        return new ScanResult(ShadowBluetoothDevice.newInstance("00:11:22:33:44:" + (10 + username.length())),
                ScanRecord.parseFromBytes(record.array()), rssi, 0L);
    }

    @Test
    public void switchingOnAdvertisesListsPeersAndSwitchingOffStops() {
        // Granted before the tab opens, so flipping the switch starts the radio instead of asking
        // for permission.
        grant(BLUETOOTH);
        openNearbyTab();
        flipSwitch();
        await("ready", 5000, () -> shows("On. People nearby with TALKNEST can see and call you."));
        assertTrue(container().settings.enabled.getValue());
        assertEquals(NearbyState.READY, nearby().adapterState.getValue());
        // The service UUID travels in the main advertisement; the identity is in the scan
        // response, read back below in the order advert writes it.
        assertEquals(Collections.singletonList(new ParcelUuid(NearbyManager.SERVICE_UUID)), Advertiser.data.getServiceUuids());
        ByteBuffer advertised = ByteBuffer.wrap(Advertiser.scanResponse.getManufacturerSpecificData().get(0xFFFF));
        assertEquals(1, advertised.get());
        // The server socket's PSM is compared after truncation to a short, matching the two bytes
        // advertised.
        assertEquals((short) nearby().serverSocket.getPsm(), advertised.getShort());
        // The four-byte ID is compared as decimal text with the account's alranixId.
        assertEquals(container().account.deviceState.getValue().info.alranixId, String.valueOf(advertised.getInt()));
        assertEquals("ann", StandardCharsets.UTF_8.decode(advertised).toString());
        assertTrue(shows("Looking for people"));

        // Results are fed only after the manager has registered its callback with the shadow
        // scanner.
        await("scanning", 5000, () -> shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks().contains(nearby().scanCallback));
        // carol arrives alone and bob arrives in a batch with ann; ann is the signed-in user, so
        // the list must settle at two.
        nearby().scanCallback.onScanResult(1, advert("carol", 222333444, -80));
        nearby().scanCallback.onBatchScanResults(Arrays.asList(advert("bob", 123456789, -40), advert("ann", 987654321, -30)));
        await("peers", 3000, () -> peers().size() == 2);
        settle(200);
        assertTrue(dump(), shows("bob") && shows("carol"));
        assertFalse(shows("Looking for people"));
        // Strongest signal first; our own advertisement is not a peer.
        NearbyPeer first = (NearbyPeer) peers().get(0);
        assertEquals("bob", first.username);
        assertEquals("123456789", first.alranixId);
        // The peer's PSM comes from the payload advert wrote, not from the device.
        assertEquals(0x85, first.psm);

        // The second flip turns calling off; advertising must stop and the server socket be
        // released.
        flipSwitch();
        await("off", 5000, () -> nearby().adapterState.getValue() == NearbyState.OFF);
        assertFalse(container().settings.enabled.getValue());
        assertFalse(nearby().advertising);
        assertNull(nearby().serverSocket);
        assertFalse(shows("On. People nearby") || shows("bob"));
    }

    @Test
    public void withoutPermissionTheSwitchAndAllowAskForIt() {
        openNearbyTab();
        // Without Bluetooth permission, the flip requests all three permissions and leaves the
        // setting off.
        flipSwitch();
        assertEquals(Arrays.asList(BLUETOOTH), Arrays.asList(shadowOf(top()).getLastRequestedPermission().requestedPermissions));
        assertFalse(container().settings.enabled.getValue());

        // Switched on earlier, the permission since taken back.
        container().settings.setEnabled(true);
        // Starts the manager directly to reach the case where the setting is on but permission is
        // missing.
        nearby().start();
        settle(300);
        assertTrue(dump(), shows("TALKNEST needs the Nearby devices permission."));
        // Kept so the tap on Allow can be shown to make a new request rather than leave the
        // earlier one on top.
        ShadowActivity.PermissionsRequest switched = shadowOf(top()).getLastRequestedPermission();
        tap("Allow");
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        assertNotSame(switched, request);
        assertEquals(Arrays.asList(BLUETOOTH), Arrays.asList(request.requestedPermissions));
        grant(BLUETOOTH);
        // Replays the grant through the activity's result callback with three zeros
        // (PERMISSION_GRANTED), after which the manager must reach READY.
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, 0, 0});
        await("ready", 5000, () -> nearby().adapterState.getValue() == NearbyState.READY);
    }

    @Test
    public void bluetoothOffAsksToTurnItOnAndStartsWhenItIsOn() {
        grant(BLUETOOTH);
        // Overrides the enabled radio set in @Before.
        shadowOf(adapter()).setEnabled(false);
        openNearbyTab();
        flipSwitch();
        await("off", 3000, () -> shows("Bluetooth is off."));
        tap("Turn on Bluetooth");
        // The button launches the system's enable request for a result.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(top()).getNextStartedActivityForResult().intent.getAction());

        shadowOf(adapter()).setEnabled(true);
        // The app learns that the radio came on from this broadcast, sent after the shadow adapter
        // is enabled.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        await("ready", 3000, () -> shows("On. People nearby"));
        // The STATE_OFF broadcast alone must bring back the off message and release the server
        // socket, although the shadow adapter stays enabled.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        await("off again", 3000, () -> shows("Bluetooth is off."));
        assertNull(nearby().serverSocket);
    }

    @Test
    public void aPhoneWithoutLowEnergySaysSo() {
        grant(BLUETOOTH);
        // Overrides the feature set in @Before; permissions are granted so the missing feature is
        // the only obstacle to starting.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false);
        openNearbyTab();
        flipSwitch();
        await("unsupported", 3000, () -> shows("This phone doesn't support Bluetooth Low Energy, which offline calling needs."));
        assertNull(nearby().serverSocket);
    }
}
