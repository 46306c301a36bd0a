/*
 * Supplies the content lambdas for the auth form's submit button and for its
 * sign-in/create-account switch, and kind chooses which body runs. Both bodies read MutableState
 * fields captured at construction, so a write to either state recomposes the drawn content. The
 * switch's two segments get remembered ToggleAuthModeAction callbacks that write the mode into
 * first and clear second.
 */
package app.call.ui2;

import androidx.compose.runtime.MutableState;
import app.ui.AuthScreens;
import composables.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.ContentColor;
import material.LocalContentColorKey;
import material.ProgressIndicators;
import material.SegmentedButtons;
import material.TextComposables;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.SegmentedItemShape;

/**
 * Case 0 draws the sign-in button content: first is the loading flag, second the create-account mode. Any other
 * case draws the two-segment mode switch: first is the create-account mode, second the error.
 */
public final class ButtonContent implements Function3 {
    public final int kind;
    public final MutableState first;
    public final MutableState second;

    /**
     * kind is stored unchecked, so any value other than 0 selects the segmented switch.
     */
    public ButtonContent(MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                RowScope Button = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int buttonChanged = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                // The value-1 bit of buttonChanged forces the body to run. With flags 16 the
                // masked value is 16, so the body is skipped while the composer is skipping. With
                // 17 the masked value is 17 and the body runs.
                if ((buttonChanged & 17) != 16 || !composer.getSkipping()) {
                    // While loading (first) is true a spinner replaces the label, so the button width
                    // does not depend on the text.
                    if ((Boolean) this.first.getValue()) {
                        // The two branches use distinct group keys. Flipping the loading flag
                        // therefore swaps one group for the other instead of reusing the spinner's
                        // slots for the text.
                        composer.startReplaceableGroup(-585094409);
                        // Sized 22 and tinted from LocalContentColor, so the spinner takes the
                        // button's current content color.
                        ProgressIndicators.CircularProgressIndicator(SizeKt.size(Modifier.Companion, 22), ((ContentColor) composer.consume(LocalContentColorKey.LocalContentColor)).value, 2, 0L, 0, composer, 390, 24);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-584939564);
                        // The label follows the mode (second) and is only shown when not loading.
                        TextComposables.Text((Boolean) this.second.getValue() ? "Create account" : "Sign in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SingleChoiceSegmentedButtonRowScope SingleChoiceSegmentedButtonRow = (SingleChoiceSegmentedButtonRowScope) obj;
                Composer composer2 = (Composer) obj2;
                int rowChanged = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(SingleChoiceSegmentedButtonRow, "$this$SingleChoiceSegmentedButtonRow");
                // When the caller left the scope's change bits (mask 6) at 0, the composer is
                // asked: a changed scope adds 4 and an unchanged one adds 2.
                if ((rowChanged & 6) == 0) {
                    rowChanged |= composer2.changed(SingleChoiceSegmentedButtonRow) ? 4 : 2;
                }
                // Trace: rowChanged 16 with an unchanged scope becomes 18, and 18 & 19 is 18, so
                // the row is skipped while the composer is skipping. With the value-1 bit set the
                // masked value would be 19 and the body would be forced.
                if ((rowChanged & 19) != 18 || !composer2.getSkipping()) {
                    // Both segments read the mode (first), so exactly one of them is selected at any time.
                    boolean firstSelected = !AuthScreens.booleanValueOf(this.first);
                    composer2.startReplaceableGroup(258112341);
                    // No key is compared here, so the action built on first composition is reused
                    // on every later recomposition and keeps the state objects captured then.
                    Object remembered = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        // Kind 0 sets first to false and second to null.
                        remembered = new ToggleAuthModeAction(this.first, this.second, 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 selectFirst = (Function0) remembered;
                    composer2.endReplaceableGroup();
                    SegmentedItemShape firstShape = SegmentedButtonDefaults.itemShape(0, composer2);
                    ComposableLambdaImpl firstLabel = CallScreenComposables.signInLabel;
                    // flags keeps only the scope's change bits (mask 14) and is passed unchanged
                    // to both SegmentedButton calls.
                    int flags = (rowChanged & 14) | 384;
                    SegmentedButtons.SegmentedButton(SingleChoiceSegmentedButtonRow, firstSelected, selectFirst, firstShape, null, false, null, null, null, null, firstLabel, composer2, flags, 6);
                    boolean secondSelected = (Boolean) this.first.getValue();
                    composer2.startReplaceableGroup(258120244);
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == empty) {
                        // Kind 1 sets first to true and second to null, so selecting either
                        // segment also clears the error.
                        remembered2 = new ToggleAuthModeAction(this.first, this.second, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 selectSecond = (Function0) remembered2;
                    composer2.endReplaceableGroup();
                    SegmentedButtons.SegmentedButton(SingleChoiceSegmentedButtonRow, secondSelected, selectSecond, SegmentedButtonDefaults.itemShape(1, composer2), null, false, null, null, null, null, CallScreenComposables.createAccountLabel, composer2, flags, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
