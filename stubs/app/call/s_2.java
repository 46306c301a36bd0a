// Stand-in for material3's DropdownMenuItem: its content (see I0_2).
package app.call;

public final class s_2 {
    public static void b(Q.a_2 text, P1.a_2 onClick, U.q_2 modifier, P1.e_2 leadingIcon, P1.e_2 trailingIcon, boolean enabled,
                         D0_2 colors, r.N_2 contentPadding, q.k_2 interactionSource, I.p_2 composer, int changed) {
        I0_2.b(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource, composer, changed);
    }
}
