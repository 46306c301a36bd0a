/*
 * Runs local discovery over Bluetooth LE: start() checks account state, permissions and the
 * adapter, opens a server channel, hands it to an accept thread and advertises with a scan
 * response that carries the channel's PSM, a numeric id and the name. handleScanResult() parses
 * that same scan response from other phones and posts each peer to the main-thread handler, and
 * publishPeers() exposes the peer list sorted by signal. The active flag records whether discovery
 * is wanted, so the adapter receiver can restart or reset it as Bluetooth changes. start(), stop()
 * and reset() are synchronized on the manager, and serverSocket shows whether the channel is
 * already open.
 */
package app.nearby;

import account.AccountStore;

import kotlin.collections.CollectionsKt;


import android.app.AppOpsManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;

import app.call2.SignalingHandler;

import app.alranix.dialer.DialerScreenKtKt;

import kotlin.Unit;

import kotlin.Result.Failure;


import com.alranix.app.AlranixApp;

import app.nearby.PeerUpdateTask;

import app.util.ThreadsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;


import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import account.DeviceInfo;
import account.DeviceState;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.core.content.ContextCompat;
import kotlin.ResultKt;

/**
 * Finds nearby phones over Bluetooth LE.
 *
 * {@code start()} opens an insecure L2CAP channel and advertises the service UUID
 * together with the channel's PSM, the user's id and name. {@code reset()} stops
 * advertising, closes the channel and clears the list of found peers.
 */
public final class NearbyManager {
    /**
     * Sent in the main advertising packet by startAdvertising(); the PSM, id and name are read
     * from the scan response instead.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("5e1a7c3b-9d2f-4b8e-a6c1-51e55c0a11ed");

    public final AlranixApp app;
    /**
     * Starts at OFF and is written by start(), stop() and the adapter receiver; the UI reads it
     * through adapterStateReader.
     */
    public final MutableStateFlow adapterState;

    public final StateFlow adapterStateReader;

    /**
     * Starts empty and is replaced as a whole by publishPeers().
     */
    public final MutableStateFlow peersState;

    public final StateFlow peersStateReader;
    /**
     * Bound to the main looper, so the scan task, peer updates and accepted links posted here all
     * run on the main thread.
     */
    public final Handler handler;
    /**
     * sortedWith is stable, so peers with equal RSSI keep this map's insertion order in the
     * published list.
     */
    public final LinkedHashMap<String, NearbyPeer> peers;
    public final AdvertiseListener advertiseCallback;
    public final ScanListener scanCallback;

    public final ClosureTask refreshTask;

    /**
     * Whether discovery is wanted; start() sets it before any early return, so the receiver
     * retries once Bluetooth turns on.
     */
    public boolean active;
    /**
     * True once startAdvertising() made its call without throwing; cleared by reset() or by the
     * advertise callback's failure report.
     */
    public boolean advertising;

    public boolean scanning;
    public SignalingHandler connection;
    /**
     * Non-null while the channel is open; start() then treats discovery as running, and reset()
     * closes it.
     */
    public BluetoothServerSocket serverSocket;

    public final AccountStore permissions;

    public NearbyManager(AlranixApp app, AccountStore permissions) {
        this.app = app;

        this.permissions = permissions;
        this.adapterState = StateFlowKt.MutableStateFlow(NearbyState.OFF);
        this.adapterStateReader = FlowKt.asStateFlow(this.adapterState);
        this.peersState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.peersStateReader = FlowKt.asStateFlow(this.peersState);
        this.handler = new Handler(Looper.getMainLooper());
        this.peers = new LinkedHashMap<>();
        this.advertiseCallback = new AdvertiseListener(this);
        this.scanCallback = new ScanListener(this);

        this.refreshTask = new ClosureTask(3, this);

        // Follow Bluetooth switching on/off.
        AdapterStateReceiver adapterReceiver = new AdapterStateReceiver(this);
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // On Android 13 and later the flag 4 is Context.RECEIVER_NOT_EXPORTED, so only this app
        // and the system can send to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(adapterReceiver, filter, null, null, 4);
        } else {
            // Older releases: guard the receiver with the app's not-exported permission.
            String perm = app.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            int pid = android.os.Process.myPid();
            int uid = android.os.Process.myUid();
            String pkg = app.getPackageName();
            // perm1 follows the permission-check result codes: 0 granted, -1 denied, -2 denied by
            // the permission's app-op.
            int perm1 = app.checkPermission(perm, pid, uid);
            check:
            if (perm1 != -1) {
                // A permission with no app-op counts as granted once checkPermission passed.
                String op = AppOpsManager.permissionToOp(perm);
                if (op != null) {
                    // pkg comes from getPackageName() and is normally set; the uid lookup only
                    // runs when it is null, and a uid with no packages means denied.
                    if (pkg == null) {
                        String[] packages = app.getPackageManager().getPackagesForUid(uid);
                        if (packages != null && packages.length > 0) {
                            pkg = packages[0];
                        } else {
                            perm1 = -1;
                            break check;
                        }
                    }
                    // For this process's own uid and package, the op is checked for the calling
                    // uid and then for the op package; any mode other than 0 gives -2.
                    if (android.os.Process.myUid() == uid && Objects.equals(app.getPackageName(), pkg)) {
                        AppOpsManager appOps = (AppOpsManager) app.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        // A missing AppOpsManager yields mode 1, which also ends as -2.
                        int op1 = appOps == null ? 1 : appOps.checkOpNoThrow(op, callingUid, pkg);
                        if (op1 == 0) {
                            String opPkg = app.getOpPackageName();
                            int op2 = appOps == null ? 1 : appOps.checkOpNoThrow(op, uid, opPkg);
                            op1 = op2;
                        }
                        perm1 = op1 != 0 ? -2 : 0;
                    } else {
                        // For any other uid or package the op is noted as a proxy op, and a
                        // non-zero mode again means -2.
                        perm1 = ((AppOpsManager) app.getSystemService(AppOpsManager.class)).noteProxyOpNoThrow(op, pkg);
                        perm1 = perm1 != 0 ? -2 : 0;
                    }
                } else {
                    perm1 = 0;
                }
            }
            // Registering with perm limits senders to holders of it; any other result aborts
            // construction, so the permission must be declared in the manifest.
            if (perm1 == 0) {
                app.registerReceiver(adapterReceiver, filter, perm, null);
            } else {
                throw new RuntimeException("Permission " + perm + " is required by your application to receive broadcasts, please add it to your manifest");
            }
        }
    }

    /**
     * Null when the system has no BluetoothManager; start() then reports UNSUPPORTED.
     */
    public final BluetoothAdapter getAdapter() {
        BluetoothManager manager = (BluetoothManager) app.getSystemService(BluetoothManager.class);
        return manager != null ? manager.getAdapter() : null;
    }

    public final boolean hasPermissions() {
        // Every required permission must be granted (0 is PERMISSION_GRANTED); an empty list
        // passes.
        for (String perm : DialerScreenKtKt.requiredPermissions()) {
            if (ContextCompat.checkSelfPermission(app, perm) != 0) {
                return false;
            }
        }
        return true;
    }

    public final void publishPeers() {
        // Strongest signal first, so a peer at -45 is listed before one at -80.
        Collection<NearbyPeer> list = CollectionsKt.sortedWith(peers.values(), new RssiComparator());
        peersState.setValue((List<NearbyPeer>) list);
    }

    public final synchronized void start() {
        active = true;
        DeviceState deviceState = (DeviceState) permissions.deviceState.getValue();
        // With no account state yet it returns without changing adapterState, leaving active set.
        if (deviceState == null) return;
        DeviceInfo myInfo = deviceState.info;
        if (!hasPermissions()) {
            adapterState.setValue(NearbyState.NO_PERMISSION);
            return;
        }
        BluetoothAdapter adapter = getAdapter();
        // Both an adapter and the BLE system feature are needed; lacking either gives UNSUPPORTED.
        boolean bluetooth = adapter != null && app.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
        if (!bluetooth) {
            adapterState.setValue(NearbyState.UNSUPPORTED);
            return;
        }
        if (!adapter.isEnabled()) {
            adapterState.setValue(NearbyState.BLUETOOTH_OFF);
            return;
        }
        // A repeated start() while the channel is open only republishes READY and opens nothing
        // new.
        if (serverSocket != null) {
            adapterState.setValue(NearbyState.READY);
            return;
        }
        BluetoothServerSocket socket;
        try {
            // The system assigns this channel a PSM, which is advertised so peers know where to
            // connect.
            socket = adapter.listenUsingInsecureL2capChannel();
        } catch (IOException e) {
            Log.e("Nearby", "cannot open L2CAP channel", e);
            adapterState.setValue(NearbyState.ERROR);
            return;
        }
        serverSocket = socket;
        // Kind 0 runs the accept loop on a background thread until reset() closes this socket.
        NearbyTask task3 = new NearbyTask(this, socket, myInfo, 0);
        ThreadsKt.runInBackground("bt-accept", task3);

        startAdvertising(adapter, socket.getPsm(), myInfo);
        // READY is set even when advertising is unavailable, since incoming links can still be
        // accepted.
        adapterState.setValue(NearbyState.READY);
    }

    public final void startAdvertising(BluetoothAdapter adapter, int psm, DeviceInfo info) {
        // Null when the hardware or current adapter state gives no advertiser.
        BluetoothLeAdvertiser advertiser = adapter.getBluetoothLeAdvertiser();
        if (advertiser == null) {
            Log.w("Nearby", "BLE advertising not supported; this phone can call but cannot be found");
            return;
        }
        // Timeout 0 means advertising continues until stopped; connectable lets scanners open a
        // connection.
        AdvertiseSettings settings = new AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_BALANCED)
                .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM)
                .setConnectable(true)
                .setTimeout(0)
                .build();
        // The main packet carries only the 128-bit service UUID; name, id and PSM go into the scan
        // response.
        AdvertiseData data = new AdvertiseData.Builder()
                .addServiceUuid(new ParcelUuid(SERVICE_UUID))
                .setIncludeDeviceName(false)
                .setIncludeTxPowerLevel(false)
                .build();
        byte[] usernameBytes = info.username.getBytes(Charsets.UTF_8);
        String alranixId = info.alranixId;
        // At most the first 20 bytes of the name are advertised, cut before a character that
        // does not fit whole.
        List<Byte> payload = CollectionsKt.emptyList();
        // Example: a 22-byte name whose bytes 19 and 20 form one two-byte character has a
        // continuation byte at index 20, so cut drops to 19 and bytes 0 to 18 are kept.
        if (20 < usernameBytes.length) {
            int cut = 20;
            while ((usernameBytes[cut] & 0xC0) == 0x80) cut--;
            ArrayList<Byte> list = new ArrayList<>(cut);
            // Copies bytes in order and stops once cut of them are taken.
            for (byte b : usernameBytes) {
                list.add(b);
                if (list.size() == cut) break;
            }
            payload = list;
        } else {
            // An empty name leaves payload empty, so the record then holds only its 7 header bytes
            // and readers, which need at least 8, skip it.
            int size = usernameBytes.length;
            if (size != 0) {
                ArrayList<Byte> list = new ArrayList<>(usernameBytes.length);
                for (byte b : usernameBytes) {
                    list.add(b);
                }
                payload = list;
            }
        }
        byte[] nameBytes = new byte[payload.size()];
        int count = 0;
        for (Byte b : payload) {
            nameBytes[count++] = b.byteValue();
        }
        int size2 = nameBytes.length;
        // Layout: version byte, PSM (2 bytes), numeric id (4 bytes), name.
        ByteBuffer buf = ByteBuffer.allocate(7 + size2);
        buf = buf.put((byte) 1);
        // Stored as 16 bits and read back unsigned by handleScanResult().
        buf = buf.putShort((short) psm);
        // A non-numeric id, or one that overflows an int, is sent as 0, which readers turn back
        // into a null id.
        Integer intVal1 = StringsKt.toIntOrNull(alranixId);
        buf = buf.putInt(intVal1 != null ? intVal1.intValue() : 0);
        buf = buf.put(nameBytes);
        // ByteBuffer is big-endian by default, the same order handleScanResult() reads in.
        byte[] manufacturerData = buf.array();
        AdvertiseData scanResponse = new AdvertiseData.Builder()
                .addManufacturerData(65535, manufacturerData)
                .build();
        Object result;
        try {
            // Failures reported later arrive through advertiseCallback; an exception thrown here
            // is caught and leaves advertising false.
            advertiser.startAdvertising(settings, data, scanResponse, advertiseCallback);
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        if (!(result instanceof Failure)) {
            advertising = true;
        }
    }

    public final synchronized void stop() {
        // active is cleared first, so the adapter receiver no longer restarts discovery.
        active = false;
        reset();
        // OFF is set after reset(), replacing any earlier state such as READY or BLUETOOTH_OFF.
        adapterState.setValue(NearbyState.OFF);
    }

    public final synchronized void reset() {
        // The ScanTask runs later on the main thread, not inside this synchronized call.
        handler.post(new ScanTask(this, 0));
        if (advertising) {
            try {
                // Errors while stopping are swallowed and the flag is cleared anyway, so a later
                // reset() does not repeat the stop.
                BluetoothAdapter a = getAdapter();
                if (a != null) {
                    BluetoothLeAdvertiser ad = a.getBluetoothLeAdvertiser();
                    if (ad != null) ad.stopAdvertising(advertiseCallback);
                }
            } catch (Throwable t) {
                ResultKt.createFailure(t);
            }
            advertising = false;
        }
        try {
            BluetoothServerSocket soc = serverSocket;
            // Closing the server socket makes the pending accept() throw, which ends the accept
            // thread.
            if (soc != null) soc.close();
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        // Cleared so the next start() opens a new channel.
        serverSocket = null;
        peers.clear();
        // Publishes an empty list, so the UI drops every peer.
        publishPeers();
    }

    public static final void handleScanResult(NearbyManager manager, ScanResult result) {
        ScanRecord scanRecord = result.getScanRecord();
        if (scanRecord == null) return;
        byte[] data = scanRecord.getManufacturerSpecificData(65535);
        // At least 8 bytes are needed, the 7-byte header plus one name byte, and the version byte
        // must be 1.
        if (data != null && data.length >= 8) {
            if (data[0] != 1) return;
            ByteBuffer buf = ByteBuffer.wrap(data);
            buf.get();
            // Masked so the PSM reads unsigned: stored 0x0080 gives 128, and 0xFFFF gives 65535
            // rather than -1.
            int psm = buf.getShort() & 0xFFFF;
            int alranixIdInt = buf.getInt();
            int length = data.length - 7;
            Charset charset = Charsets.UTF_8;
            // Everything after byte 7 is the name, decoded as UTF-8; the writer cuts it only on a
            // character boundary.
            String username = new String(data, 7, length, charset);
            if (!StringsKt.isBlank(username)) {
                DeviceState deviceState = (DeviceState) manager.permissions.deviceState.getValue();
                // Names are compared case-insensitively; with no account state myUsername is null,
                // equalsIgnoreCase returns false and nothing is filtered.
                String myUsername = deviceState != null ? deviceState.info.username : null;
                // Ignore our own advertisement.
                if (username.equalsIgnoreCase(myUsername)) {
                    return;
                }
                BluetoothDevice device = result.getDevice();
                Intrinsics.checkNotNullExpressionValue(device, "getDevice(...)");
                NearbyPeer peer = new NearbyPeer(
                        device,
                        psm,
                        username,
                        alranixIdInt > 0 ? String.valueOf(alranixIdInt) : null,
                        result.getRssi(),
                        System.currentTimeMillis()
                );
                // The update runs on the main thread through the handler instead of on the scan
                // callback thread.
                PeerUpdateTask task = new PeerUpdateTask(manager, username, peer, 3);
                manager.handler.post(task);
            }
        }
    }
}
