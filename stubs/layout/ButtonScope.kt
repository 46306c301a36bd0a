// Stand-in for foundation's RowScope under the name the Java code casts a Button content's receiver to: the weight a
// Row child can take (layout is not recorded, so the chain stays as it is).
package layout

interface ButtonScope {
    fun androidx.compose.ui.Modifier.weight(weight: Float, fill: Boolean = true): androidx.compose.ui.Modifier = this
}
