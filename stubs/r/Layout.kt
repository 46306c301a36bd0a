// Stand-in for foundation's layout internals under their obfuscated names, as the decompiled layouts use them:
// m_2 the arrangements (a Start, c Top of type f_2), s_2.a the Column measure policy (u_2) and T_2.a the Row one
// (U_2), which name a hand-emitted node Column or Row (see r0.h_2); W_2.a the RowScope instance (a: weight); N_2
// PaddingValues. Layout is not recorded.
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import layout.ButtonScope

class f_2 : Arrangement.Vertical

object m_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c = f_2()
}

object u_2

object U_2

object s_2 {
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int) = u_2
}

object T_2 {
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int) = U_2
}

object W_2 : ButtonScope {
    @JvmField val a = this

    fun a(modifier: androidx.compose.ui.Modifier, fill: Boolean): androidx.compose.ui.Modifier = modifier.weight(1f, fill)
}

class N_2
