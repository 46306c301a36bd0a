// Stand-in for foundation's RowScope under the name the Java code casts a Button content's receiver to: the modifiers a
// Row child can take (layout is not recorded, so they leave the chain as it is).
package layout

import androidx.compose.ui.Alignment

interface ButtonScope {
    fun U.q_2.weight(weight: Float, fill: Boolean = true): U.q_2 = this

    fun U.q_2.align(alignment: Alignment.Vertical): U.q_2 = this
}
