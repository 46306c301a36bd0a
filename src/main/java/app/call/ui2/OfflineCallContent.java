/*
 * Compose bodies for MainActivity's account area and a status column. Variant 0 collects the
 * account's deviceState. A null state shows the login screen. Otherwise it launches a
 * PermissionRequestCoroutine keyed on the device id and draws the device card. Variant 1 wraps
 * variant 0 in ButtonStyles.Provide. Other variants emit a single column node holding a semibold
 * text line above a connection status.
 */
package app.call.ui2;


import com.alranix.app.AppContainer;

import app.socket.ConnectionState;
import account.DeviceInfo;
import account.DeviceState;
import app.theme.ButtonStyles;
import app.ui.DeviceContent;
import app.ui.AuthScreens;
import com.alranix.app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import composables.ComposableBlocks;
import material.TextComposables;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import core.Updater;
import kotlin.jvm.functions.Function0;

/**
 * Three bodies chosen by variant. In 0, first is an AppContainer and second a MainActivity.
 * Variant 1 wraps variant 0 with the same pair. Any other variant reads both as MutableState holders.
 */
public final class OfflineCallContent implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, variant, second, which differs from the field order, so call
     * sites must place variant in the middle.
     */
    public OfflineCallContent(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // collectAsState triggers recomposition of this body on each new
                        // deviceState value. Only the current value is used.
                        DeviceState deviceState = (DeviceState) SnapshotStateKt.collectAsState(((AppContainer) this.first).account.deviceState, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
                        // The login and device branches use different replace-group keys.
                        // Switching between logged out and logged in therefore replaces one group
                        // with the other instead of reusing its slots.
                        if (deviceState == null) {
                            composer.startReplaceGroup(22302865);
                            AuthScreens.LoginScreen(0, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(22366105);
                            DeviceInfo deviceInfo = deviceState.info;
                            // Holds deviceInfo.id. As the effect key below, a new id restarts the
                            // permission coroutine, while an unchanged id keeps the running one
                            // across recompositions.
                            Long timestamp = deviceInfo.id;
                            composer.startReplaceGroup(1940385508);
                            MainActivity activity = (MainActivity) this.second;
                            // changedInstance compares by reference, so only a different
                            // MainActivity object rebuilds the coroutine.
                            boolean dirty = composer.changedInstance(activity);
                            Object rememberedValue = composer.rememberedValue();
                            if (dirty || rememberedValue == Composer.Companion.getEmpty()) {
                                // The coroutine is recreated only when the activity reports a
                                // change or the slot is empty.
                                rememberedValue = new PermissionRequestCoroutine(activity, null);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function2 effect = (Function2) rememberedValue;
                            composer.endReplaceGroup();
                            // The device timestamp, not the whole deviceInfo, is handed to LaunchedEffect
                            // with the effect. A null timestamp is passed as is.
                            EffectsKt.LaunchedEffect(timestamp, effect, composer, 0);
                            // The device card is drawn after the effect call, inside the same
                            // outer group.
                            DeviceContent.deviceCard(deviceInfo, composer, 0);
                            // Closes the group opened by startReplaceGroup(22366105). The inner startReplaceGroup(1940385508) was
                            // already closed by the endReplaceGroup() above.
                            composer.endReplaceGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds a new variant-0 instance over the same pair. The casts throw
                        // ClassCastException unless first is an AppContainer and second a
                        // MainActivity. One lambda is kept under key 1826063900 across passes.
                        ButtonStyles.Provide(ComposableBlocks.rememberComposableLambda(1826063900, new OfflineCallContent((AppContainer) this.first, 0, (MainActivity) this.second), composer), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        // A column with top arrangement and start alignment stacks its children
                        // downward from the top-left.
                        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The key hash, composition locals and materialized modifier are captured
                        // before the node opens. The Updater calls then write them into it.
                        int compoundKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier composed = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // composer.getInserting() chooses createNode(factory) over useNode(). Both paths must end at the
                        // endNode() below so the calls stay balanced.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Each Updater.set writes its value into the current node; the measure
                        // policy, locals, key hash and modifier all apply to this column.
                        Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // compoundKey is written again only when composer.getInserting() is set or the stored
                        // slot differs from it.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                            Updater.setCompositeKeyHash(compoundKey, composer, compoundKey, setCompoundKey);
                        }
                        Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), composed);
                        // In this variant first must hold a StateValue and second a
                        // ConnectionState. Any other value fails the casts.
                        TextComposables.Text(((StateValue) ((MutableState) this.first).getValue()).text, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                        // Drawn below the text because both are children of this column. It reads
                        // second's value as a ConnectionState on every pass.
                        DeviceContent.connectionStatus((ConnectionState) ((MutableState) this.second).getValue(), composer, 0);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
