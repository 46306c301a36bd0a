/*
 * Holds two container actions, and kind picks which one runs. Kind 0 recovers a socket whose state
 * is REPLACED, and any other kind starts Nearby.
 */
package app.call.ui2;

import app.nearby.NearbyManager;
import com.alranix.app.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.socket.ConnectionState;
import app.socket.WebSocketClient;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReplaceCleanupAction implements Function0 {
    public final int kind;
    public final AppContainer container;

    public ReplaceCleanupAction(AppContainer container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                WebSocketClient socket = (WebSocketClient) this.container.socket;
                MutableStateFlow liveState = socket.stateFlow;
                // Only REPLACED is acted on: the state is set to OFFLINE before ensureConnected is
                // called. Any other state leaves the socket untouched.
                if (liveState.getValue() == ConnectionState.REPLACED) {
                    liveState.setValue(ConnectionState.OFFLINE);
                    socket.ensureConnected();
                }
                return Unit.INSTANCE;
            }
            default:
                ((NearbyManager) this.container.nearby).start();
                return Unit.INSTANCE;
        }
    }
}
