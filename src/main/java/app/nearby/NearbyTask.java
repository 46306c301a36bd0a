/*
 * Runs one of three bodies chosen by kind: 0 accepts connections on a server socket, 1 handles one
 * accepted socket, and any other value clears a Compose state and launches a ClearEntriesTask in a
 * coroutine scope. The three untyped fields are cast according to kind, so constructor arguments
 * must match the chosen body. Kind 0 starts a kind-1 task per accepted socket, and a kind-1 task
 * whose handshake succeeds posts the link to the manager's main-thread handler.
 */
package app.nearby;



import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import app.call.ui2.ClearEntriesTask;

import kotlin.Unit;

import app.nearby.Links;

import tasks.PostedTask;


import app.util.ThreadsKt;

import account.DeviceInfo;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import com.alranix.app.data.AppDatabase;

import java.io.IOException;
import java.util.Timer;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

/** Task bodies shared by several callers; {@code kind} selects which one runs. */
public final class NearbyTask implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object host;

    /**
     * Argument order is host, target, payload, kind; for kind 0 these are the manager, the server
     * socket and the DeviceInfo.
     */
    public NearbyTask(Object host, Object target, Object payload, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixed to kind 1, with target, payload and host in a different order from the other
     * constructor.
     */
    public NearbyTask(BluetoothSocket target, DeviceInfo info, NearbyManager host) {
        this.kind = 1;
        this.target = target;
        this.payload = info;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BluetoothServerSocket serverSocket = (BluetoothServerSocket) target;
                NearbyManager manager = (NearbyManager) host;
                DeviceInfo info = (DeviceInfo) payload;
                // Accept incoming links until the server socket is closed.
                while (true) {
                    BluetoothSocket socket;
                    try {
                        socket = serverSocket.accept();
                    } catch (IOException e) {
                        return Unit.INSTANCE;
                    }
                    // Each socket gets its own thread, so a slow handshake does not delay the next
                    // accept().
                    ThreadsKt.runInBackground("bt-incoming", new NearbyTask(socket, info, manager));
                }
            }
            case 1: {
                BluetoothSocket socket = (BluetoothSocket) target;
                DeviceInfo info = (DeviceInfo) payload;
                NearbyManager manager = (NearbyManager) host;
                try {
                    SecureChannel link = Links.connect(socket, false, info.username, info.alranixId);
                    // Handshake timeout, cancelled however the first frame's read ends.
                    Timer timer = new Timer(true);
                    // A daemon timer thread cannot keep the process alive; TimeoutTask gets the
                    // link after 10000 ms.
                    timer.schedule(new TimeoutTask(1, link), 10000L);
                    int status;
                    try {
                        status = ((Number) link.readFrame().getFirst()).intValue();
                    } finally {
                        timer.cancel();
                    }
                    // Only status 2 keeps the link, which is then handed to the main thread; any
                    // other value closes it.
                    if (status != 2) {
                        link.close();
                    } else {
                        manager.handler.post(new PostedTask(manager, 4, link));
                    }
                } catch (IOException e) {
                    // An IOException from setup or from the read closes the raw socket and drops
                    // the link.
                    Log.w("Nearby", "incoming link failed: " + e.getMessage());
                    try { socket.close(); } catch (Throwable ignore) { ResultKt.createFailure(ignore); }
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState isRunning = (MutableState) target;
                AppDatabase db = (AppDatabase) payload;
                CoroutineScope scope = (CoroutineScope) host;
                // The state is cleared before the coroutine is launched.
                isRunning.setValue(false);
                ClearEntriesTask task = new ClearEntriesTask(db, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
            }
        }
    }
}
