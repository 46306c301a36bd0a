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
 * One class serves three lambdas, chosen by switching_field. The Object-typed fields hold
 * different types depending on which constructor ran.
 */
public final class ServerListContent implements Function1 {
    public final int switching_field;
    public final MutableState $state;
    public final Object $scope;
    public final MutableState $status;
    public final MutableState $items;
    public final Object $primary;
    public final Object $secondary;
    public final Object $context;
    public final AppContainer $deps;

    public ServerListContent(MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, AppContainer appContainer, int switching_field) {
        this.switching_field = switching_field;
        this.$state = mutableState;
        this.$scope = coroutineScope;
        this.$status = mutableState2;
        this.$items = mutableState3;
        this.$primary = mutableState4;
        this.$secondary = mutableState5;
        this.$context = mutableState6;
        this.$deps = appContainer;
    }

    /**
     * This constructor always selects the list-building case. Here $primary and $secondary hold
     * permission launchers, $context a Context and $scope the row-selection callback.
     */
    public ServerListContent(ManagedActivityResultLauncher permissionLauncher, ManagedActivityResultLauncher permissionLauncher2, AppContainer appContainer, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function1 function1) {
        this.switching_field = 2;
        this.$primary = permissionLauncher;
        this.$secondary = permissionLauncher2;
        this.$deps = appContainer;
        this.$context = context;
        this.$state = mutableState;
        this.$status = mutableState2;
        this.$items = mutableState3;
        this.$scope = function1;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.switching_field) {
            case 0: {
                KeyboardActionScope $this$KeyboardActions = (KeyboardActionScope) obj;
                Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
                MutableState busy = this.$state;
                // No submission starts while the busy flag is set, so repeated keyboard actions
                // during a request are ignored.
                if (!(Boolean) busy.getValue()) {
                    AuthScreens.validateSignUpForm((CoroutineScope) this.$scope, this.$status, this.$items, (MutableState) this.$primary, (MutableState) this.$secondary, (MutableState) this.$context, busy, this.$deps);
                }
                return Unit.INSTANCE;
            }
            // Same behaviour as case 0, registered as a separate keyboard action.
            case 1: {
                KeyboardActionScope $this$KeyboardActions2 = (KeyboardActionScope) obj;
                Intrinsics.checkNotNullParameter($this$KeyboardActions2, "$this$KeyboardActions");
                MutableState busy = this.$state;
                if (!(Boolean) busy.getValue()) {
                    AuthScreens.validateSignUpForm((CoroutineScope) this.$scope, this.$status, this.$items, (MutableState) this.$primary, (MutableState) this.$secondary, (MutableState) this.$context, busy, this.$deps);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyListScopeImpl $this$LazyColumn = (LazyListScopeImpl) obj;
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                AppContainer appContainer = this.$deps;
                Context context = (Context) this.$context;
                MutableState enabled = this.$state;
                MutableState nearbyState = this.$status;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.$primary;
                ManagedActivityResultLauncher launcher2 = (ManagedActivityResultLauncher) this.$secondary;
                // The header item is added first and unconditionally, so the permission and enable
                // controls are always reachable.
                OfflineCallItemContent header = new OfflineCallItemContent((androidx.activity.compose.ManagedActivityResultLauncher) launcher, (androidx.activity.compose.ManagedActivityResultLauncher) launcher2, appContainer, context, (MutableState) enabled, (MutableState) nearbyState);
                LazyListScopeImpl.item($this$LazyColumn, new ComposableLambdaImpl(1434422040, header, true));
                // Server rows appear only when the feature is enabled and the nearby state is
                // READY. Otherwise the list holds just the header and the trailing action item.
                if ((Boolean) enabled.getValue() && (NearbyState) nearbyState.getValue() == NearbyState.READY) {
                    LazyListScopeImpl.item($this$LazyColumn, ScreenComposables.nearbyNowHeader);
                    State servers = this.$items;
                    // The footer item is added between the title and the rows when the list is
                    // empty. The interval below then adds zero rows.
                    if (((List) servers.getValue()).isEmpty()) {
                        LazyListScopeImpl.item($this$LazyColumn, ScreenComposables.searchingHint);
                    }
                    List value = (List) servers.getValue();
                    ItemKey keyFunction = new ItemKey(5);
                    int size = value.size();
                    IndexedItemKey indexedItems = new IndexedItemKey(keyFunction, 16, value);
                    ListItemAccessor contentType = new ListItemAccessor(2, value);
                    Function1 onSelect = (Function1) this.$scope;
                    ServerItemRenderer renderer = new ServerItemRenderer(value, onSelect, appContainer);
                    ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-632812321, renderer, true);
                    LazyListInterval wrapper = new LazyListInterval(indexedItems, contentType, itemContent);
                    // one interval holding every server row
                    $this$LazyColumn.intervals.addInterval(size, wrapper);
                }
                // The action item is always last, whether or not the server section was shown.
                LazyListScopeImpl.item($this$LazyColumn, ScreenComposables.encryptionNotice);
                return Unit.INSTANCE;
            }
        }
    }
}
