package z;

import A0.K_2;

import B.Z_2;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import s0.K0_2;

import x.S_2;
import kotlin.jvm.internal.Lambda;

public final class z_2 {
    public final t_2 b;
    public final View a;
    public Lambda d;
    public Lambda c;
    public Rect l;
    public S_2 e;
    public Z_2 f;
    public K0_2 g;
    public G0.A_2 h;
    public G0.m_2 i;
    /**
     * Holds weak references to every connection a() creates, so this list alone does not keep them
     * alive.
     */
    public final ArrayList j;
    public final w_2 m;
    public final Object k;

    public z_2(View view, c_2 sc, t_2 vh) {
        this.a = view;
        this.b = vh;
        c = a_2.g;
        d = a_2.h;
        h = new G0.A_2(K_2.b, "", 4);
        i = G0.m_2.g;
        j = new ArrayList();

        k = kotlin.LazyKt.lazy(new r0.K_2(11, this));
        m = new w_2(sc, vh);
    }

    /**
     * Fills out from h and i and returns a new connection.
     */
    public final B_2 a(EditorInfo out) {
        G0.A_2 tfv = this.h;
        String text = tfv.a.a;
        G0.m_2 imeState = this.i;
        int imeOptions;
        int imeAction = imeState.e;
        // Action values map to EditorInfo codes: 1 gives 6 when imeState.a is set and 0 otherwise,
        // 0 gives 1, 5 gives 7, 7 gives 6.
        if (G0.l_2.a(imeAction, 1)) {
            imeOptions = imeState.a ? 6 : 0;
        } else if (G0.l_2.a(imeAction, 0)) {
            imeOptions = 1;
        } else if (G0.l_2.a(imeAction, 2)) {
            imeOptions = 2;
        } else if (G0.l_2.a(imeAction, 6)) {
            imeOptions = 5;
        } else if (G0.l_2.a(imeAction, 5)) {
            imeOptions = 7;
        } else if (G0.l_2.a(imeAction, 3)) {
            imeOptions = 3;
        } else if (G0.l_2.a(imeAction, 4)) {
            imeOptions = 4;
        } else if (G0.l_2.a(imeAction, 7)) {
            imeOptions = 6;
        } else {
            // An unknown action throws before out has been written.
            throw new IllegalStateException("invalid ImeAction");
        }
        out.imeOptions = imeOptions;
        A_2.a.a(out, imeState.f);
        int inputType;

        int keyboardType = imeState.d;
        if (G0.p_2.a(keyboardType, 1)) {
            inputType = 1;
        } else if (G0.p_2.a(keyboardType, 2)) {
            inputType = 1;
            out.imeOptions |= 0x80000000; // EditorInfo.IME_FLAG_FORCE_ASCII
        } else if (G0.p_2.a(keyboardType, 3)) {
            inputType = 2;
        } else if (G0.p_2.a(keyboardType, 4)) {
            inputType = 3;
        } else if (G0.p_2.a(keyboardType, 5)) {
            // 17 is the text class 1 plus 0x10; 8194 below is the number class 2 plus 0x2000.
            inputType = 17;
        } else if (G0.p_2.a(keyboardType, 6)) {
            inputType = 33;
        } else if (G0.p_2.a(keyboardType, 7)) {
            inputType = 129;
        } else if (G0.p_2.a(keyboardType, 8)) {
            inputType = 18;
        } else if (G0.p_2.a(keyboardType, 9)) {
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
            if (G0.l_2
                    .a(imeState.e, 1)) {
                out.imeOptions |=
                        0x40000000; // IME_FLAG_NO_ENTER_ACTION
            }
        }
        if ((out.inputType & 1) == 1) {
            int capitalization = imeState.b;
            if (G0.o_2.a(capitalization, 1)) {
                out.inputType |= 0x1000;
            } else if (G0.o_2.a(capitalization, 2)) {
                out.inputType |= 0x2000;
            } else if (G0.o_2.a(capitalization, 3)) {
                out.inputType |= 0x4000;
            }
            if (imeState.c) {
                out.inputType |=
                        0x8000;
            }
        }
        int rangeConstant = K_2.c;
        long selection = tfv.b;
        // Start sits in the high 32 bits and end in the low 32; start 3 and end 7 is
        // 0x0000000300000007.
        out.initialSelStart = (int) (selection >> 32);
        out.initialSelEnd = (int) (selection & 0xffffffffL);
        q2.d_2.J(out, text);
        out.imeOptions |= 0x2000000; // IME_FLAG_NO_FULLSCREEN
        // Keyboard types 7 and 8, which map to 129 and 18, always take the false branch.
        if (y.d_2.a && !G0.p_2.a(keyboardType, 7) &&
                !G0.p_2.a(keyboardType, 8)) {
            q2.d_2.M(out, true);
            o_2.a.a(out);
        } else {
            q2.d_2.M(out, false);
        }

        x_2 factory = y_2.a;
        if (d1.h_2.c()) {
            d1.h_2.a().f(out);
        }
        G0.A_2 currentValue = this.h;
        boolean compose = this.i.c;
        v1.w_2 w_ = new v1.w_2(this);
        S_2 s = this.e;
        Z_2 buffer = this.f;
        K0_2 selection1 = this.g;
        B_2 localCon = new B_2(currentValue, w_, compose, s, buffer, selection1);
        // Only a weak reference is kept here; the caller holds the returned connection.
        this.j.add(new WeakReference(localCon));
        return localCon;
    }
}
