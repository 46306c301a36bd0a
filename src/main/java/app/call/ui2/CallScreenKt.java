/*
 * Compose functions for the call screen, written against the raw Composer: each opens a restart
 * group with a fixed key and, when endRestartGroup returns a scope, registers a lambda that reruns
 * it with the same arguments. CallScreen lays out its texts and status top to bottom, then picks
 * one of three replace groups by phase; the two button functions only wrap CallScreenPartsKt
 * content in a restart group of their own. Every start must be matched by its end, and the group
 * keys must stay distinct, or the Composer's group stack falls out of step.
 */
package app.call.ui2;

import androidx.compose.runtime.ScopeUpdateScope;
import app.call2.CallPhase;
import app.call2.CallState;
import app.call2.CallTransport;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FilledKt;
import material.TextComposables;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;

/**
 * The call screen: the peer's avatar, name and ALRANIX ID, the transport, the status of the call,
 * the Bluetooth security code, and Accept / Decline while the call rings here, else mute,
 * speaker and hang up (no buttons once it ended).
 */
public final class CallScreenKt {
    /**
     * Colours are packed as 0xAARRGGBB with full alpha; RED goes to Decline and Hang up, GREEN to
     * Accept.
     */
    public static final long RED = 0xFFD32F2FL;
    public static final long GREEN = 0xFF2E7D32L;

    /** CallScreenLambda restarts it. */
    public static void CallScreen(CallState state, Function0 onAccept, Function0 onReject, Function0 onHangup, Function0 onToggleMute, Function0 onToggleSpeaker, Composer composer, int changed) {
        composer.startRestartGroup(-1270469386);
        DurationText.show(state.peerName, 96, null, composer, 0, 4);
        TextComposables.Text(state.peerName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), composer, 0, 0, 65534);
        // The optional ID line sits in its own replace group, so the groups after it keep the same
        // position whether or not it is shown.
        composer.startReplaceGroup(-1270460021);
        if (state.peerAlranixId != null) {
            TextComposables.Text("ALRANIX ID " + DurationText.format(state.peerAlranixId), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.endReplaceGroup();
        // Any transport other than BLUETOOTH reads as Internet call.
        TextComposables.Text(state.transport == CallTransport.BLUETOOTH ? "Bluetooth call" : "Internet call", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        CallScreenPartsKt.CallStatus(state, composer, 0);
        // Same reason as the ID group: the security code line may be absent without shifting the
        // groups that follow.
        composer.startReplaceGroup(-1270455160);
        if (state.securityCode != null) {
            DurationText.caption("Security code " + state.securityCode, null, composer, 0, 2);
        }
        composer.endReplaceGroup();
        // Each branch opens its own keyed group, and ENDED still opens and closes an empty group,
        // so the three cases never share a slot.
        if (state.phase == CallPhase.INCOMING) {
            composer.startReplaceGroup(-1270450873);
            // Only the Accept icon comes from the icon set; the other icons are built anew on each
            // composition.
            CallActionButton(new ImageVector.Builder("Filled.CallEnd", false).build(), "Decline", RED, onReject, composer, 0);
            CallActionButton(FilledKt.getCall(Icons.Filled.INSTANCE), "Accept", GREEN, onAccept, composer, 0);
            composer.endReplaceGroup();
        } else if (state.phase != CallPhase.ENDED) {
            composer.startReplaceGroup(-1270443322);
            ToggleActionButton(new ImageVector.Builder("Filled.MicOff", false).build(), "Mute", state.muted, onToggleMute, composer, 0);
            ToggleActionButton(new ImageVector.Builder("Filled.VolumeUp", false).build(), "Speaker", state.speaker, onToggleSpeaker, composer, 0);
            CallActionButton(new ImageVector.Builder("Filled.CallEnd", false).build(), "Hang up", RED, onHangup, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1270436514);
            composer.endReplaceGroup();
        }
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda keeps all six inputs plus changed, so a restart redraws the screen with
            // the arguments of its last call.
            scope.updateScope(new CallScreenLambda(state, onAccept, onReject, onHangup, onToggleMute, onToggleSpeaker, changed));
        }
    }

    /** A round button of the given colour (0xAARRGGBB) with its label below; ConnectionItemLambda restarts it. */
    public static void CallActionButton(ImageVector icon, String label, long color, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1391733112);
        // All drawing and click handling happens in CallScreenPartsKt; this function adds only the
        // restart group.
        CallScreenPartsKt.CallActionButtonContent(icon, label, color, onClick, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the same icon, label, colour and callback so a restart rebuilds
            // this button without its parent.
            scope.updateScope(new ConnectionItemLambda(icon, label, color, onClick, changed));
        }
    }

    /** A round button that shows whether it is on (checked); ConnectionToggleLambda restarts it. */
    public static void ToggleActionButton(ImageVector icon, String label, boolean checked, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-725416389);
        // checked is passed straight through, and CallScreen supplies state.muted or state.speaker
        // on each composition, so the shown state follows CallState.
        CallScreenPartsKt.ToggleActionButtonContent(icon, label, checked, onClick, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConnectionToggleLambda(icon, label, checked, onClick, changed));
        }
    }
}
