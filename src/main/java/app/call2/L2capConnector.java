package app.call2;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;

import app.nearby.NearbyManager;
import app.nearby.NearbyPeer;
import app.nearby.ScanTask;
import account.DeviceInfo;
import account.DeviceState;
import app.nearby.Links;
import kotlin.jvm.functions.Function2;

/**
 * Opens an L2CAP socket to a nearby peer and hands it to Links.connect with the signed-in device's
 * username and ALRANIX ID.
 */
public final class L2capConnector extends coroutines.SuspendLambda implements Function2 {
    public final CallManager manager;
    public final NearbyPeer device;

    public L2capConnector(final CallManager callManager, final NearbyPeer nearbyPeer, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = callManager;
        this.device = nearbyPeer;
    }

    @Override
    public final Object invoke(final Object scopeValue, final Object continuationValue) {
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationValue;
        return ((L2capConnector) this.create(continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(final kotlin.coroutines.Continuation continuation, final Object value) {
        return new L2capConnector(this.manager, this.device, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        BluetoothSocket socket = null;
        try {
            kotlin.ResultKt.throwOnFailure(result);
            NearbyManager nearbyManager = (NearbyManager) this.manager.appContainer.nearby;
            NearbyPeer nearbyPeer = this.device;
            DeviceState value = (DeviceState) nearbyManager.permissions.deviceState.getValue();
            // No device state means no signed-in device, so there is no name or ID to send.
            if (value == null) {
                throw new IOException("signed out");
            }
            DeviceInfo deviceInfo = value.info;
            if (!nearbyManager.hasPermissions()) {
                throw new IOException("Bluetooth permission missing");
            }
            // This task is queued on the manager's handler and not awaited, so the connect below
            // does not wait for it.
            nearbyManager.handler.post(new ScanTask(nearbyManager, 0));
            // An insecure channel does not require the two devices to be bonded.
            socket = nearbyPeer.device.createInsecureL2capChannel(nearbyPeer.psm);
            // Blocks the calling thread until the connection succeeds or throws.
            socket.connect();
            return Links.connect(socket, true, deviceInfo.username, deviceInfo.alranixId);
        } catch (Throwable throwable) {
            // Every failure, including the IOExceptions above, is rethrown unchanged rather than
            // wrapped, after an opened socket is closed.
            if (socket != null) {
                try { socket.close(); } catch (IOException ignored) { }
            }
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
