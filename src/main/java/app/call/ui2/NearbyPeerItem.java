package app.call.ui2;

import app.nearby.NearbyPeer;
import com.alranix.app.AppContainer;
import components.ListRowKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

/**
 * One person nearby: the name and ALRANIX ID they advertise. A tap hands onSelect the action that
 * places a Bluetooth call to them (onSelect runs it once the microphone is allowed).
 */
public final class NearbyPeerItem implements Function4 {
    public final List peers;
    public final Function1 onSelect;
    public final AppContainer container;

    public NearbyPeerItem(List peers, Function1 onSelect, AppContainer container) {
        this.peers = peers;
        this.onSelect = onSelect;
        this.container = container;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        NearbyPeer peer = (NearbyPeer) this.peers.get(((Number) indexArg).intValue());
        String detail = peer.alranixId != null ? "ALRANIX ID " + DurationText.format(peer.alranixId) : "Bluetooth call";
        Function0 call = () -> {
            this.container.callManager.placeBluetoothCall(peer);
            return Unit.INSTANCE;
        };
        Function0 select = () -> this.onSelect.invoke(call);
        ListRowKt.ListRow(peer.username, detail, false, select, null, composer, 0, 20);
        return Unit.INSTANCE;
    }
}
