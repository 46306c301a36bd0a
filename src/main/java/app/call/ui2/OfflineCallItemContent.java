/*
 * Lazy-list item that draws the offline calling card. The card is a rounded, padded surface
 * holding a row with a title and description beside a switch. The switch shows permissionGranted
 * and calls a remembered PermissionAndServiceEffect built from the container, the context and the
 * permission launcher. While permission is granted, a status block below the row is chosen by the
 * ordinal of the NearbyState in bluetoothState. Three of those states add a button backed by a
 * remembered BluetoothRequestAction or ReplaceCleanupAction. A spacer follows the card.
 */
package app.call.ui2;


import com.alranix.app.AppContainer;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.nearby.NearbyState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import material.TextComposables;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.MaterialTheme;
import material.ButtonComposables;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.ShapesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import core.Updater;
import kotlin.jvm.functions.Function2;
import material.SwitchComposables;

public final class OfflineCallItemContent implements Function3 {
    /**
     * Permission launcher shared by the switch handler and the Allow button in state 1.
     */
    public final androidx.activity.compose.ManagedActivityResultLauncher requestPermission;
    /**
     * Bluetooth-enable launcher, used only by the button in state 2.
     */
    public final androidx.activity.compose.ManagedActivityResultLauncher requestBluetooth;
    /**
     * Passed to PermissionAndServiceEffect and ReplaceCleanupAction, and also the remember key for
     * both.
     */
    public final AppContainer offlineState;
    public final Context context;
    /**
     * Read twice per pass: once for the switch value and once to decide whether the status block
     * is drawn.
     */
    public final MutableState permissionGranted;
    /**
     * Must hold a NearbyState. Its ordinal selects the status message and button.
     */
    public final MutableState bluetoothState;

    /**
     * Parameters map in order to requestPermission, requestBluetooth, offlineState, context,
     * permissionGranted and bluetoothState.
     */
    public OfflineCallItemContent(
        androidx.activity.compose.ManagedActivityResultLauncher resultLauncher, androidx.activity.compose.ManagedActivityResultLauncher resultLauncher2, AppContainer offlineState, Context context, MutableState grantedState, MutableState bluetoothState
    ) {
        this.requestPermission = resultLauncher;
        this.requestBluetooth = resultLauncher2;
        this.offlineState = offlineState;
        this.context = context;
        this.permissionGranted = grantedState;
        this.bluetoothState = bluetoothState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LazyItemScope itemScope = (LazyItemScope) p1;
        Composer composer = (Composer) p2;
        // Changed flags supplied by the lazy list for this item.
        int it = ((Number) p3).intValue();
        // Throws NullPointerException on a null item scope before any composition work starts.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Mask 0x11 keeps bits 0 and 4. The body is replaced by composer.skipToGroupEnd() only when the result
        // is exactly 16 and composer.getSkipping() holds.
        if ((it & 0x11) == 16 && composer.getSkipping()) {
            // Worked example: flags 16 give 16 & 0x11 = 16, which skips. Flags 17 give 17, and
            // flags 0 give 0, and both draw the card.
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            FillElement organic = SizeKt.FillWholeMaxWidth;
            // The card color comes from the theme's surfaceContainerHighest and is read again on
            // each pass.
            long offline = MaterialTheme.INSTANCE.getColorScheme(composer, 0).getSurfaceContainerHighest();
            // Also used as the height of the spacer after the card, so changing it changes both
            // the corner rounding and the gap below.
            float corner = 20;
            // The order is fill width, then paint the rounded background, then pad 16 dp inside
            // it, so the padding sits within the colored area. Putting the padding first would
            // leave an uncolored margin around the card.
            Modifier modifier2 = PaddingKt.padding(BackgroundKt.background(organic, offline, ShapesKt.RoundedCornerShape(corner)),
                    16);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // top and start are reused for the text column's policy further down.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int i3 = composer.getCompoundKeyHash();
            CompositionLocalMap n = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, modifier2);
            // The same node factory is used for all three nodes.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Three nested layouts open here: the outer column, the row and the text column. Each
            // repeats the startReusableNode, createNode-or-useNode, Updater.set sequence, so each needs its own endNode().
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The four setter functions are fetched once here and reused for the row and the text
            // column.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, setLocalMap, n);
            Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Worked example: during recomposition with i3 equal to the stored value,
            // setCompositeKeyHash is skipped. On first insertion it always runs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                Updater.setCompositeKeyHash(i3, composer, i3, setCompoundKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, setModifier, composed);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row lays out its children from the start edge and centers them vertically, which
            // lines the switch up with the two text lines.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int i6 = composer.getCompoundKeyHash();
            CompositionLocalMap n2 = composer.getCurrentCompositionLocalMap();
            Modifier composed2 = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocalMap, n2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i6)) {
                Updater.setCompositeKeyHash(i6, composer, i6, setCompoundKey);
            }
            Updater.set(composer, setModifier, composed2);
            // Weight 1 with fill true gives the text column all the row width the switch does not
            // use, which pushes the switch to the end edge.
            Modifier fillElement = RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
            ColumnMeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int i9 = composer.getCompoundKeyHash();
            CompositionLocalMap n3 = composer.getCurrentCompositionLocalMap();
            Modifier composed3 = ComposedModifierKt.materializeModifier(composer, fillElement);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, textColumnPolicy);
            Updater.set(composer, setLocalMap, n3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i9)) {
                Updater.setCompositeKeyHash(i9, composer, i9, setCompoundKey);
            }
            Updater.set(composer, setModifier, composed3);
            androidx.compose.ui.text.TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
            // The title uses titleMedium with its font weight overridden to semibold.
            TextComposables.Text("Offline calling", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 196614, 0, 65502);
            androidx.compose.ui.text.TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
            // The description is tinted with onSurfaceVariant in bodySmall style.
            TextComposables.Text("Call TALKNEST users near you over Bluetooth, with no internet.", null, MaterialTheme.INSTANCE.getColorScheme(composer, 0).getOnSurfaceVariant(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
            // Closes the text column. The switch that follows becomes the row's second child.
            composer.endNode();
            MutableState granted = this.permissionGranted;
            // The switch shows the value of granted on this pass.
            boolean cur = (Boolean) granted.getValue();
            composer.startReplaceGroup(-1527900279);
            AppContainer s = this.offlineState;
            boolean changedState = composer.changedInstance(s);
            Context context = this.context;
            boolean changedContext = changedState | composer.changedInstance(context);
            androidx.activity.compose.ManagedActivityResultLauncher reqPermission = this.requestPermission;
            // The non-short-circuit | runs all three changedInstance checks so each one records
            // its key. The handler is rebuilt if the container, context or launcher instance
            // differs, or if the slot is empty.
            boolean result = changedContext | composer.changedInstance(reqPermission);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (result || rememberedValue == empty) {
                rememberedValue = new PermissionAndServiceEffect(s, context, reqPermission);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onCheckedChange = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // cur is read once above and passed as the switch's state. Changes go through
            // onCheckedChange.
            SwitchComposables.Switch(cur, onCheckedChange, null, null, false, null, null, composer, 0);
            // Closes the row.
            composer.endNode();
            // One group wraps the whole status block, so the block appears or disappears as a
            // single group when granted flips.
            composer.startReplaceGroup(-713707126);
            // When granted is false, this group stays empty and only the row shows in the card.
            if ((Boolean) granted.getValue()) {
                // Puts a 12 dp gap between the row and the status block.
                SpacerKt.Spacer(SizeKt.height(modifier, 12), composer, 0);
                // Ordinal mapping: 0 shows Starting, 1 missing permission, 2 Bluetooth off, 3 no
                // Bluetooth Low Energy, 4 on, 5 failure with retry.
                int the = ((NearbyState) this.bluetoothState.getValue()).ordinal();
                // The checks nest inward. Ordinal 0 lands in the else of this test, 1 in the next
                // test's else, and so on, so the innermost block handles 5.
                if (the != 0) {
                    if (the != 1) {
                        if (the != 2) {
                            if (the != 3) {
                                if (the != 4) {
                                    // An ordinal above 5 closes the group opened by startReplaceGroup(-713704478)
                                    // and then throws. A new NearbyState constant therefore needs
                                    // its own branch here.
                                    if (the != 5) {
                                        composer.startReplaceGroup(-713704478);
                                        composer.endReplaceGroup();
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    // Ordinal 5 shows the failure message with a retry button.
                                    composer.startReplaceGroup(-648667631);
                                    TextComposables.Text("Bluetooth couldn't start. Try turning Bluetooth off and on.", null, 0L, 0L,
                                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(),
                                            composer, 6, 0, 65534);
                                    composer.startReplaceGroup(-713655427);
                                    boolean cond = composer.changedInstance(s);
                                    Object rememberedValue3 = composer.rememberedValue();
                                    if (cond || rememberedValue3 == empty) {
                                        // With variant 1 on the container, ReplaceCleanupAction
                                        // serves as the retry handler. It is rebuilt only when the
                                        // container instance changes.
                                        rememberedValue3 = new ReplaceCleanupAction(s, 1);
                                        composer.updateRememberedValue(rememberedValue3);
                                    }
                                    Function0 onRetry = (Function0) rememberedValue3;
                                    composer.endReplaceGroup();
                                    ButtonComposables.Button(onRetry, null, false, null, null, null, null, null, null, ScreenComposables.tryAgainLabel, composer, 805306368);
                                    // Closes the ordinal-5 group after the button, so the message
                                    // and the button share that group.
                                    composer.endReplaceGroup();
                                } else {
                                    // Ordinal 4 shows only an informational line in the primary
                                    // color, with no button.
                                    composer.startReplaceGroup(-649989037);
                                    androidx.compose.ui.text.TextStyle onStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                                    TextComposables.Text("On. People nearby with TALKNEST can see and call you.", null, MaterialTheme.INSTANCE.getColorScheme(composer, 0).getPrimary(), 0L,
                                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, onStyle, composer, 6, 0,
                                            65530);
                                    composer.endReplaceGroup();
                                }
                            } else {
                                // Ordinal 3 shows an error-colored message and offers no action.
                                composer.startReplaceGroup(-648965572);
                                androidx.compose.ui.text.TextStyle unsupportedStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                                TextComposables.Text("This phone doesn't support Bluetooth Low Energy, which offline calling needs.",
                                        null, MaterialTheme.INSTANCE.getColorScheme(composer, 0).getError(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, unsupportedStyle, composer, 6, 0, 65530);
                                composer.endReplaceGroup();
                            }
                        } else {
                            // Ordinal 2 shows a message plus a button that sends the Bluetooth
                            // enable request through requestBluetooth.
                            composer.startReplaceGroup(-649365224);
                            androidx.compose.ui.text.TextStyle offStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                            TextComposables.Text("Bluetooth is off.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, offStyle, composer, 6, 0, 65534);
                            composer.startReplaceGroup(-713679240);
                            androidx.activity.compose.ManagedActivityResultLauncher reqBluetooth = this.requestBluetooth;
                            boolean cond2 = composer.changedInstance(reqBluetooth);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (cond2 || rememberedValue4 == empty) {
                                // Variant 1 selects BluetoothRequestAction's enable-Bluetooth
                                // path.
                                rememberedValue4 = new BluetoothRequestAction(reqBluetooth, 1);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            Function0 onEnableBluetooth = (Function0) rememberedValue4;
                            composer.endReplaceGroup();
                            ButtonComposables.Button(onEnableBluetooth, null, false, null, null, null, null, null, null, ScreenComposables.turnOnBluetoothLabel, composer, 805306368);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Ordinal 1 shows a message plus an Allow button.
                        composer.startReplaceGroup(-649704612);
                        androidx.compose.ui.text.TextStyle permissionStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                        TextComposables.Text("TALKNEST needs the Nearby devices permission.", null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, permissionStyle, composer, 6, 0, 65534);
                        composer.startReplaceGroup(-713689339);
                        boolean cond3 = composer.changedInstance(reqPermission);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (cond3 || rememberedValue5 == empty) {
                            // Variant 0 launches reqPermission with the dialer's required
                            // permissions. This is the same launcher the switch handler uses.
                            rememberedValue5 = new BluetoothRequestAction(reqPermission, 0);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        Function0 onGrant = (Function0) rememberedValue5;
                        composer.endReplaceGroup();
                        ButtonComposables.Button(onGrant, null, false, null, null, null, null, null, null, ScreenComposables.allowLabel, composer, 805306368);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Ordinal 0 shows only the Starting text, with no button.
                    composer.startReplaceGroup(-713651738);
                    TextComposables.Text("Starting…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), composer, 6, 0, 65534);
                    composer.endReplaceGroup();
                }
            }
            // This endReplaceGroup() closes the startReplaceGroup(-713707126) group whether granted was true or not. The
            // endNode() after it closes the outer column.
            composer.endReplaceGroup();
            composer.endNode();
            // A spacer of corner's height, 20 dp, sits after the card and outside its column.
            SpacerKt.Spacer(SizeKt.height(modifier, corner), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
