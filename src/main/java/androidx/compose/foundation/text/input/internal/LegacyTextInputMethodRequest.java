/*
 * Fills an EditorInfo from the stored text value and IME options and hands out input connections
 * for one View. The constructor starts from an empty value, default options and default callbacks,
 * and creates its CursorAnchorInfoController from the same adapter and manager. Each
 * createInputConnection call translates the option codes into platform action, input-type and flag
 * bits. It then builds a RecordingInputConnection over the current value, selection manager and
 * view configuration, and records a weak reference to it in ics.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.TextRange;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.text.LegacyTextFieldState;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.foundation.text.handwriting.StylusHandwriting;
import androidx.emoji2.text.EmojiCompat;
import androidx.core.view.inputmethod.EditorInfoCompat;

public final class LegacyTextInputMethodRequest {
    public final InputMethodManagerImpl inputMethodManager;
    public final View view;
    public Lambda onImeActionPerformed;
    public Lambda onEditCommand;
    public Rect focusedRect;
    public LegacyTextFieldState legacyTextFieldState;
    public TextFieldSelectionManager textFieldSelectionManager;
    public ViewConfiguration viewConfiguration;
    public TextFieldValue state;
    public ImeOptions imeOptions;
    /**
     * Holds weak references to every connection createInputConnection creates, so this list alone does not keep
     * them alive.
     */
    public final ArrayList ics;
    public final CursorAnchorInfoController cursorAnchorInfoController;
    public final Object baseInputConnection;

    public LegacyTextInputMethodRequest(View view, LegacyPlatformTextInputServiceAdapter sc, InputMethodManagerImpl vh) {
        this.view = view;
        this.inputMethodManager = vh;
        onEditCommand = DefaultInputCallbacks.onEditCommand;
        onImeActionPerformed = DefaultInputCallbacks.onImeActionPerformed;
        // Starts with an empty text value so createInputConnection has a value even before any
        // state is assigned.
        state = new TextFieldValue(TextRange.Zero, "", 4);
        imeOptions = ImeOptions.Default;
        ics = new ArrayList();

        // Held as a Lazy, so the initializer runs only on the first access of its value.
        baseInputConnection = kotlin.LazyKt.lazy(new BaseInputConnectionInitializer(11, this));
        cursorAnchorInfoController = new CursorAnchorInfoController(sc, vh);
    }

    /**
     * Fills out from state and imeOptions and returns a new connection.
     */
    public final RecordingInputConnection createInputConnection(EditorInfo out) {
        TextFieldValue tfv = this.state;
        String text = tfv.annotatedString.text;
        ImeOptions imeState = this.imeOptions;
        int imeOptions;
        int imeAction = imeState.imeAction;
        // Maps the stored action code to an EditorInfo action. Code 1 becomes IME_ACTION_DONE (6)
        // for a single-line field and IME_ACTION_UNSPECIFIED (0) otherwise. Any code not listed
        // throws.
        if (imeAction == 1) {
            imeOptions = imeState.singleLine ? 6 : 0;
        } else if (imeAction == 0) {
            imeOptions = 1;
        } else if (imeAction == 2) {
            imeOptions = 2;
        } else if (imeAction == 6) {
            imeOptions = 5;
        } else if (imeAction == 5) {
            imeOptions = 7;
        } else if (imeAction == 3) {
            imeOptions = 3;
        } else if (imeAction == 4) {
            imeOptions = 4;
        } else if (imeAction == 7) {
            imeOptions = 6;
        } else {
            throw new IllegalStateException("invalid ImeAction");
        }
        out.imeOptions = imeOptions;
        EditorInfoApi24.INSTANCE.setHintLocales(out, imeState.hintLocales);
        int inputType;

        // Produces platform input types: 1 text, 2 number, 3 phone, 17 text URI, 33 text email,
        // 129 text password, 18 numeric password, 8194 decimal number. Code 2 is text that also
        // forces ASCII. Any other code throws.
        int keyboardType = imeState.keyboardType;
        if (keyboardType == 1) {
            inputType = 1;
        } else if (keyboardType == 2) {
            inputType = 1;
            out.imeOptions |= 0x80000000; // EditorInfo.IME_FLAG_FORCE_ASCII
        } else if (keyboardType == 3) {
            inputType = 2;
        } else if (keyboardType == 4) {
            inputType = 3;
        } else if (keyboardType == 5) {
            inputType = 17;
        } else if (keyboardType == 6) {
            inputType = 33;
        } else if (keyboardType == 7) {
            inputType = 129;
        } else if (keyboardType == 8) {
            inputType = 18;
        } else if (keyboardType == 9) {
            inputType = 8194;
        } else {
            throw new IllegalStateException("Invalid Keyboard Type");
        }
        out.inputType = inputType;
        // Tests bit 0 of the input type: 33 & 1 = 1, so a multi-line email field gets the
        // multi-line flag. With action code 1 the Enter key also loses its action.
        if (!imeState.singleLine && (inputType & 1) == 1) {
            out.inputType |=
                    0x20000; // EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
            if (imeState.imeAction == 1) {
                out.imeOptions |=
                        0x40000000; // IME_FLAG_NO_ENTER_ACTION
            }
        }
        // Applies the capitalization flags (characters, words, sentences) and auto-correct only
        // when bit 0 of the input type is set.
        if ((out.inputType & 1) == 1) {
            int capitalization = imeState.capitalization;
            if (capitalization == 1) {
                out.inputType |= 0x1000;
            } else if (capitalization == 2) {
                out.inputType |= 0x2000;
            } else if (capitalization == 3) {
                out.inputType |= 0x4000;
            }
            if (imeState.autoCorrect) {
                out.inputType |=
                        0x8000;
            }
        }
        long selection = tfv.selection;
        // The selection is packed with its start in the high 32 bits and its end in the low 32.
        // Start 2 and end 5 unpack from 0x0000000200000005.
        out.initialSelStart = (int) (selection >> 32);
        out.initialSelEnd = (int) (selection & 0xffffffffL);
        EditorInfoCompat.setInitialSurroundingText(out, text);
        // Every field turns off the IME's fullscreen mode, whatever the options say.
        out.imeOptions |= 0x2000000; // IME_FLAG_NO_FULLSCREEN
        // Stylus handwriting stays off for keyboard codes 7 and 8, which map to the two password
        // input types above.
        if (StylusHandwriting.isStylusHandwritingSupported && keyboardType != 7 &&
                keyboardType != 8) {
            EditorInfoCompat.setStylusHandwritingEnabled(out, true);
            EditorInfoApi34.INSTANCE.setHandwritingGestureSupport(out);
        } else {
            EditorInfoCompat.setStylusHandwritingEnabled(out, false);
        }

        // EmojiCompat.get() is reached only after isConfigured() returns true.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(out);
        }
        // Reads state and options again at this point, so the connection starts from the values
        // current when it is created.
        TextFieldValue currentValue = this.state;
        boolean compose = this.imeOptions.autoCorrect;
        InputEventCallback w_ = new InputEventCallback(this);
        LegacyTextFieldState s = this.legacyTextFieldState;
        TextFieldSelectionManager buffer = this.textFieldSelectionManager;
        ViewConfiguration selection1 = this.viewConfiguration;
        RecordingInputConnection localCon = new RecordingInputConnection(currentValue, w_, compose, s, buffer, selection1);
        // Each call appends one entry. This method removes none, so entries pile up until
        // something else clears the list.
        this.ics.add(new WeakReference(localCon));
        return localCon;
    }
}
