// Stand-in for compose-ui's Alignment: the values exist so layouts can be given them; layout is not recorded.
package androidx.compose.ui

import U.b_2
import U.g_2
import U.h_2

interface Alignment {
    interface Horizontal

    interface Vertical

    companion object {
        val TopStart: Alignment = object : Alignment {}
        val Center: Alignment = object : Alignment {}
        val Start: Horizontal = b_2.p
        val CenterHorizontally: Horizontal = g_2()
        val Top: Vertical = b_2.m
        val CenterVertically: Vertical = b_2.n
    }
}
