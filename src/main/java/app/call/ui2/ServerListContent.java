/*
 * Holds three lambdas selected by kind. Kinds 0 and 1 are keyboard actions that submit the sign-up
 * form through AuthScreens.validateSignUpForm unless the flag in state is set. Kind 2 fills the
 * Nearby LazyColumn with a header item, an optional peer section and a closing notice item. The
 * peer section reads the enabled flag, the nearby state and the peer list from the captured
 * MutableStates each time the list content runs, so the list shape follows their current values.
 */
package app.call.ui2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.nearby.NearbyState;
import app.ui.AuthScreens;
import composables.ComposableLambdaImpl;
import com.alranix.app.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.text.KeyboardActionScope;

import java.util.List;
import androidx.compose.foundation.lazy.IndexedItemKey;
import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListScopeImpl;
import lists.ItemKey;

/**
 * One class serves three lambdas, chosen by kind. The Object-typed fields hold
 * different types depending on which constructor ran.
 */
public final class ServerListContent implements Function1 {
    public final int kind;
    public final MutableState state;
    public final Object scope;
    public final MutableState status;
    public final MutableState items;
    public final Object primary;
    public final Object secondary;
    public final Object context;
    public final AppContainer container;

    /**
     * Used for the keyboard-action kinds: here primary, secondary and context hold MutableStates
     * and scope holds a CoroutineScope.
     */
    public ServerListContent(MutableState state, CoroutineScope scope, MutableState status, MutableState items, MutableState primary, MutableState secondary, MutableState context, AppContainer container, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.status = status;
        this.items = items;
        this.primary = primary;
        this.secondary = secondary;
        this.context = context;
        this.container = container;
    }

    /**
     * This constructor always selects the list-building case. Here primary and secondary hold
     * permission launchers, context a Context and scope the row-selection callback.
     */
    public ServerListContent(ManagedActivityResultLauncher permissions, ManagedActivityResultLauncher enableBluetooth, AppContainer container, Context context, MutableState enabled, MutableState nearbyState, MutableState peers, Function1 onCall) {
        this.kind = 2;
        this.primary = permissions;
        this.secondary = enableBluetooth;
        this.container = container;
        this.context = context;
        this.state = enabled;
        this.status = nearbyState;
        this.items = peers;
        // scope is typed Object so that it can hold this Function1 here.
        this.scope = onCall;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0: {
                KeyboardActionScope keyboardScope = (KeyboardActionScope) obj;
                Intrinsics.checkNotNullParameter(keyboardScope, "$this$KeyboardActions");
                MutableState busy = this.state;
                // While state holds true the key press is dropped; false lets the form be
                // submitted.
                if (!(Boolean) busy.getValue()) {
                    // Arguments are positional, in the order AuthSubmitFunction uses. status,
                    // items, primary, secondary, context and state fill the slots that it fills
                    // with email, password, name, status, busy and success.
                    AuthScreens.validateSignUpForm((CoroutineScope) this.scope, this.status, this.items, (MutableState) this.primary, (MutableState) this.secondary, (MutableState) this.context, busy, this.container);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 runs exactly the same code as case 0.
                KeyboardActionScope keyboardScope2 = (KeyboardActionScope) obj;
                Intrinsics.checkNotNullParameter(keyboardScope2, "$this$KeyboardActions");
                MutableState busy = this.state;
                if (!(Boolean) busy.getValue()) {
                    AuthScreens.validateSignUpForm((CoroutineScope) this.scope, this.status, this.items, (MutableState) this.primary, (MutableState) this.secondary, (MutableState) this.context, busy, this.container);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyListScopeImpl lazyColumn = (LazyListScopeImpl) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                AppContainer appContainer = this.container;
                Context context = (Context) this.context;
                MutableState enabled = this.state;
                MutableState nearbyState = this.status;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.primary;
                ManagedActivityResultLauncher launcher2 = (ManagedActivityResultLauncher) this.secondary;
                // The header gets both launchers, the container, the context, and the enabled and
                // nearby states.
                OfflineCallItemContent header = new OfflineCallItemContent(launcher, launcher2, appContainer, context, enabled, nearbyState);
                LazyListScopeImpl.item(lazyColumn, new ComposableLambdaImpl(1434422040, header, true));
                // Peer rows appear only when the feature is enabled and the nearby state is
                // READY. Otherwise the list holds just the header and the trailing action item.
                if ((Boolean) enabled.getValue() && (NearbyState) nearbyState.getValue() == NearbyState.READY) {
                    LazyListScopeImpl.item(lazyColumn, ScreenComposables.nearbyNowHeader);
                    State peers = this.items;
                    // An empty peer list adds the searching hint, and the interval below is still
                    // added, with a count of 0.
                    if (((List) peers.getValue()).isEmpty()) {
                        LazyListScopeImpl.item(lazyColumn, ScreenComposables.searchingHint);
                    }
                    // Trace: with 3 peers the list holds the header, the nearby header, 3 peer
                    // rows and the notice, 6 items in all. With no peers it holds the header, the
                    // nearby header, the hint and the notice.
                    List value = (List) peers.getValue();
                    ItemKey keyFunction = new ItemKey(5);
                    // The row count is taken from the same list object that the key, content type
                    // and item lambdas read, so the interval's size matches what they index.
                    int size = value.size();
                    IndexedItemKey indexedItems = new IndexedItemKey(keyFunction, 16, value);
                    ListItemAccessor contentType = new ListItemAccessor(2, value);
                    // In this case scope holds the row-selection callback, which is passed to each
                    // peer row along with the container.
                    Function1 onSelect = (Function1) this.scope;
                    NearbyPeerItem peerItem = new NearbyPeerItem(value, onSelect, appContainer);
                    ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-632812321, peerItem, true);
                    LazyListInterval wrapper = new LazyListInterval(indexedItems, contentType, itemContent);
                    // one interval holding every nearby phone row
                    lazyColumn.intervals.addInterval(size, wrapper);
                }
                // The action item is always last, whether or not the peer section was shown.
                LazyListScopeImpl.item(lazyColumn, ScreenComposables.encryptionNotice);
                return Unit.INSTANCE;
            }
        }
    }
}
