/*
 * Compose content for the in-call screen, chosen by variant. Any non-zero variant wraps a
 * variant-0 instance in ButtonStyles.Provide. Variant 0 collects the CallManager's callState and
 * runs a remembered CallStateEffect keyed on whether that state is null. When a state exists, it
 * also remembers five callbacks and passes them with the state to CallScreen: accept is bound to
 * the activity, and reject, hangup, mute and speaker are bound to the CallManager. When the state
 * is null, only the effect is set up and no screen is drawn.
 */
package app.call.ui2;

import com.alranix.app.AppContainer;

import app.call2.CallManager;
import app.call2.CallState;
import app.reference.MethodReference;
import app.theme.ButtonStyles;
import locator.AppContainerKt;
import com.alranix.app.ui.CallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import composables.ComposableBlocks;

public final class CallActivityContent implements Function2 {
    public final int variant;
    public final CallActivity activity;

    public CallActivityContent(CallActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        CallActivity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // When the low two bits of the flags equal 2 and composer.getSkipping() holds, only
                    // composer.skipToGroupEnd() runs. No state is read and no callbacks are built on that pass.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // collectAsState subscribes to the manager's callState flow and triggers
                        // recomposition of this body whenever a new value is emitted. getValue
                        // returns the latest value.
                        State callState = SnapshotStateKt.collectAsState(((CallManager) AppContainerKt.from(activity).callManager).callState, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                        // ended flips only when the state switches between null and non-null. It
                        // is handed to LaunchedEffect together with the effect block.
                        Boolean ended = (CallState) callState.getValue() == null;
                        // Every composer.startReplaceGroup call here is matched by a composer.endReplaceGroup() before the
                        // next one. Adding or removing one without its partner unbalances the
                        // calls.
                        composer.startReplaceGroup(652999126);
                        // The single | makes both checks run on every pass. Each check compares
                        // its argument with the value stored in the slot table and records the new
                        // one, so a short-circuit || would leave the second slot stale whenever
                        // the first reports a change.
                        boolean changed = composer.changed(callState) | composer.changedInstance(activity);
                        Object effect = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The CallStateEffect is rebuilt when callState or the activity reports a
                        // change, or when the stored slot is empty. Otherwise the
                        // stored instance is reused.
                        if (changed || effect == empty) {
                            effect = new CallStateEffect(activity, callState, null);
                            composer.updateRememberedValue(effect);
                        }
                        Function2 block = (Function2) effect;
                        composer.endReplaceGroup();
                        // LaunchedEffect restarts the block only when ended changes. For example,
                        // a call going from present to null cancels the running effect and
                        // launches it again with the new key. Changes between two non-null states
                        // do not restart it.
                        EffectsKt.LaunchedEffect(ended, block, composer, 0);
                        // The state is read again here, and this read decides whether the screen
                        // is drawn. A null value ends the body after the effect.
                        CallState value = (CallState) callState.getValue();
                        if (value != null) {
                            // Each callback sits in its own replace group with a fixed key, so its
                            // remembered slot stays at the same position on every pass.
                            composer.startReplaceGroup(-394298387);
                            boolean changedActivity = composer.changedInstance(activity);
                            Object accept = composer.rememberedValue();
                            if (changedActivity || accept == empty) {
                                // Binds acceptWithPermission on this activity. The reference is
                                // replaced only when changedInstance sees a different activity
                                // instance.
                                accept = new MethodReference(0, activity, CallActivity.class, "acceptWithPermission",
                                        "acceptWithPermission()V", 0, 7);
                                composer.updateRememberedValue(accept);
                            }
                            Function0 onAccept = (Function0) accept;
                            composer.endReplaceGroup();
                            // The container is looked up again for each callback. Each lookup's
                            // callManager is the key for its own remembered reference, so a
                            // different manager instance rebuilds only the references bound to it.
                            AppContainer rejectContainer = AppContainerKt.from(activity);
                            composer.startReplaceGroup(-394296476);
                            CallManager rejectManager = (CallManager) rejectContainer.callManager;
                            boolean changedReject = composer.changedInstance(rejectManager);
                            Object reject = composer.rememberedValue();
                            if (changedReject || reject == empty) {
                                reject = new MethodReference(0, rejectManager, CallManager.class, "reject", "reject()V", 0, 8);
                                composer.updateRememberedValue(reject);
                            }
                            Function0 onReject = (Function0) reject;
                            composer.endReplaceGroup();
                            AppContainer hangupContainer = AppContainerKt.from(activity);
                            composer.startReplaceGroup(-394294876);
                            CallManager hangupManager = (CallManager) hangupContainer.callManager;
                            boolean changedHangup = composer.changedInstance(hangupManager);
                            Object hangup = composer.rememberedValue();
                            if (changedHangup || hangup == empty) {
                                hangup = new MethodReference(0, hangupManager, CallManager.class, "hangup", "hangup()V", 0, 9);
                                composer.updateRememberedValue(hangup);
                            }
                            Function0 onHangup = (Function0) hangup;
                            composer.endReplaceGroup();
                            AppContainer muteContainer = AppContainerKt.from(activity);
                            composer.startReplaceGroup(-394293336);
                            CallManager muteManager = (CallManager) muteContainer.callManager;
                            boolean changedMute = composer.changedInstance(muteManager);
                            Object mute = composer.rememberedValue();
                            if (changedMute || mute == empty) {
                                mute = new MethodReference(0, muteManager, CallManager.class, "toggleMute", "toggleMute()V", 0, 10);
                                composer.updateRememberedValue(mute);
                            }
                            Function0 onToggleMute = (Function0) mute;
                            composer.endReplaceGroup();
                            AppContainer speakerContainer = AppContainerKt.from(activity);
                            composer.startReplaceGroup(-394291573);
                            CallManager speakerManager = (CallManager) speakerContainer.callManager;
                            boolean changedSpeaker = composer.changedInstance(speakerManager);
                            Object speaker = composer.rememberedValue();
                            if (changedSpeaker || speaker == empty) {
                                speaker = new MethodReference(0, speakerManager, CallManager.class, "toggleSpeaker",
                                        "toggleSpeaker()V", 0, 11);
                                composer.updateRememberedValue(speaker);
                            }
                            Function0 onToggleSpeaker = (Function0) speaker;
                            composer.endReplaceGroup();
                            // Arguments go to CallScreen in the order state, accept, reject,
                            // hangup, mute, speaker. CallScreenLambda forwards its fields in this
                            // same order.
                            CallScreenKt.CallScreen(value, onAccept, onReject, onHangup, onToggleMute, onToggleSpeaker,
                                    composer, 0);
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Wraps the call screen content in the app styling.
                    Composer composer = (Composer) p1;
                    // Worked example: flags 6 give 6 & 3 = 2, so a skipping composer reuses the
                    // last output. Flags 7 give 3, and the body runs.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A new variant-0 instance sharing this activity becomes the styled
                        // content. rememberComposableLambda keeps one lambda under key -836172676
                        // across recompositions, so the same body is reused rather than rebuilt on
                        // each pass.
                        ButtonStyles.Provide(ComposableBlocks.rememberComposableLambda(-836172676, new CallActivityContent(activity, 0), composer), composer, 6);
                    }
                    return unit;
                }
        }
    }
}
