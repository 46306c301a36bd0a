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
import androidx.compose.foundation.text.input.internal.EditorInfoApi24;
import androidx.compose.foundation.text.input.internal.RecordingInputConnection;
import androidx.compose.foundation.text.input.internal.DefaultInputCallbacks;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.EditorInfoApi34;
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController;
import androidx.compose.foundation.text.input.internal.InputMethodManagerFactory;

public final class LegacyTextInputMethodRequest {
    public final InputMethodManagerImpl b;
    public final View a;
    public Lambda d;
    public Lambda c;
    public Rect l;
    public LegacyTextFieldState e;
    public TextFieldSelectionManager f;
    public ViewConfiguration g;
    public androidx.compose.ui.text.input.TextFieldValue h;
    public androidx.compose.ui.text.input.ImeOptions i;
    /**
     * Holds weak references to every connection a() creates, so this list alone does not keep them
     * alive.
     */
    public final ArrayList j;
    public final CursorAnchorInfoController m;
    public final Object k;

    public LegacyTextInputMethodRequest(View view, LegacyPlatformTextInputServiceAdapter sc, InputMethodManagerImpl vh) {
        this.a = view;
        this.b = vh;
        c = DefaultInputCallbacks.g;
        d = DefaultInputCallbacks.h;
        h = new androidx.compose.ui.text.input.TextFieldValue(TextRange.b, "", 4);
        i = androidx.compose.ui.text.input.ImeOptions.g;
        j = new ArrayList();

        k = kotlin.LazyKt.lazy(new androidx.compose.foundation.text.input.internal.BaseInputConnectionInitializer(11, this));
        m = new CursorAnchorInfoController(sc, vh);
    }

    /**
     * Fills out from h and i and returns a new connection.
     */
    public final RecordingInputConnection a(EditorInfo out) {
        androidx.compose.ui.text.input.TextFieldValue tfv = this.h;
        String text = tfv.a.a;
        androidx.compose.ui.text.input.ImeOptions imeState = this.i;
        int imeOptions;
        int imeAction = imeState.e;
        // Action values map to EditorInfo codes: 1 gives 6 when imeState.a is set and 0 otherwise,
        // 0 gives 1, 5 gives 7, 7 gives 6.
        if (androidx.compose.ui.text.input.ImeActionCode.a(imeAction, 1)) {
            imeOptions = imeState.a ? 6 : 0;
        } else if (androidx.compose.ui.text.input.ImeActionCode.a(imeAction, 0)) {
            imeOptions = 1;
        } else if (androidx.compose.ui.text.input.ImeActionCode.a(imeAction, 2)) {
            imeOptions = 2;
        } else if (androidx.compose.ui.text.input.ImeActionCode.a(imeAction, 6)) {
            imeOptions = 5;
        } else if (androidx.compose.ui.text.input.ImeActionCode.a(imeAction, 5)) {
            imeOptions = 7;
        } else if (androidx.compose.ui.text.input.ImeActionCode.a(imeAction, 3)) {
            imeOptions = 3;
        } else if (androidx.compose.ui.text.input.ImeActionCode.a(imeAction, 4)) {
            imeOptions = 4;
        } else if (androidx.compose.ui.text.input.ImeActionCode.a(imeAction, 7)) {
            imeOptions = 6;
        } else {
            // An unknown action throws before out has been written.
            throw new IllegalStateException("invalid ImeAction");
        }
        out.imeOptions = imeOptions;
        EditorInfoApi24.a.a(out, imeState.f);
        int inputType;

        int keyboardType = imeState.d;
        if (androidx.compose.ui.text.input.KeyboardTypeCode.a(keyboardType, 1)) {
            inputType = 1;
        } else if (androidx.compose.ui.text.input.KeyboardTypeCode.a(keyboardType, 2)) {
            inputType = 1;
            out.imeOptions |= 0x80000000; // EditorInfo.IME_FLAG_FORCE_ASCII
        } else if (androidx.compose.ui.text.input.KeyboardTypeCode.a(keyboardType, 3)) {
            inputType = 2;
        } else if (androidx.compose.ui.text.input.KeyboardTypeCode.a(keyboardType, 4)) {
            inputType = 3;
        } else if (androidx.compose.ui.text.input.KeyboardTypeCode.a(keyboardType, 5)) {
            // 17 is the text class 1 plus 0x10; 8194 below is the number class 2 plus 0x2000.
            inputType = 17;
        } else if (androidx.compose.ui.text.input.KeyboardTypeCode.a(keyboardType, 6)) {
            inputType = 33;
        } else if (androidx.compose.ui.text.input.KeyboardTypeCode.a(keyboardType, 7)) {
            inputType = 129;
        } else if (androidx.compose.ui.text.input.KeyboardTypeCode.a(keyboardType, 8)) {
            inputType = 18;
        } else if (androidx.compose.ui.text.input.KeyboardTypeCode.a(keyboardType, 9)) {
            inputType = 8194;
        } else {
            // An unknown keyboard type throws after imeOptions has already been written.
            throw new IllegalStateException("Invalid Keyboard Type");
        }
        out.inputType = inputType;
        // Applies when imeState.a is false and the low bit of inputType is set; action value 1
        // then also gets the no-enter-action flag.
        if (!imeState.a && (inputType & 1) == 1) {
            out.inputType |=
                    0x20000; // EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
            if (androidx.compose.ui.text.input.ImeActionCode
                    .a(imeState.e, 1)) {
                out.imeOptions |=
                        0x40000000; // IME_FLAG_NO_ENTER_ACTION
            }
        }
        if ((out.inputType & 1) == 1) {
            int capitalization = imeState.b;
            if (androidx.compose.ui.text.input.KeyboardCapitalizationCode.a(capitalization, 1)) {
                out.inputType |= 0x1000;
            } else if (androidx.compose.ui.text.input.KeyboardCapitalizationCode.a(capitalization, 2)) {
                out.inputType |= 0x2000;
            } else if (androidx.compose.ui.text.input.KeyboardCapitalizationCode.a(capitalization, 3)) {
                out.inputType |= 0x4000;
            }
            if (imeState.c) {
                out.inputType |=
                        0x8000;
            }
        }
        int rangeConstant = TextRange.c;
        long selection = tfv.b;
        // Start sits in the high 32 bits and end in the low 32; start 3 and end 7 is
        // 0x0000000300000007.
        out.initialSelStart = (int) (selection >> 32);
        out.initialSelEnd = (int) (selection & 0xffffffffL);
        q2.d_2.J(out, text);
        out.imeOptions |= 0x2000000; // IME_FLAG_NO_FULLSCREEN
        // Keyboard types 7 and 8, which map to 129 and 18, always take the false branch.
        if (androidx.compose.foundation.text.handwriting.StylusHandwriting.a && !androidx.compose.ui.text.input.KeyboardTypeCode.a(keyboardType, 7) &&
                !androidx.compose.ui.text.input.KeyboardTypeCode.a(keyboardType, 8)) {
            q2.d_2.M(out, true);
            EditorInfoApi34.a.a(out);
        } else {
            q2.d_2.M(out, false);
        }

        if (androidx.emoji2.text.EmojiCompat.c()) {
            androidx.emoji2.text.EmojiCompat.a().f(out);
        }
        androidx.compose.ui.text.input.TextFieldValue currentValue = this.h;
        boolean compose = this.i.c;
        androidx.compose.foundation.text.input.internal.InputEventCallback w_ = new androidx.compose.foundation.text.input.internal.InputEventCallback(this);
        LegacyTextFieldState s = this.e;
        TextFieldSelectionManager buffer = this.f;
        ViewConfiguration selection1 = this.g;
        RecordingInputConnection localCon = new RecordingInputConnection(currentValue, w_, compose, s, buffer, selection1);
        // Only a weak reference is kept here; the caller holds the returned connection.
        this.j.add(new WeakReference(localCon));
        return localCon;
    }
}
