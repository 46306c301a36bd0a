// Stand-in for foundation's LazyListInterval under its obfuscated name: the key and content-type functions of an
// interval's items (index -> value) and the content of one item (item scope, index).
package G0

import androidx.compose.runtime.Composable

open class n_2(
    @JvmField val key: ((Int) -> Any?)?,
    @JvmField val type: ((Int) -> Any?)?,
    @JvmField val item: @Composable lazy.ItemScope.(Int) -> Unit,
)
