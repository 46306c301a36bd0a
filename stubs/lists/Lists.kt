// Stand-in for foundation's lazy-list helpers under invented names: LazyItemsWrapper is a LazyListInterval (G0.n_2),
// ItemTypeLambda the inlined items(list, key) key function (p.i0_2).
package lists

import androidx.compose.runtime.Composable

class LazyItemsWrapper(key: ((Int) -> Any?)?, type: ((Int) -> Any?)?, item: @Composable lazy.ItemScope.(Int) -> Unit) :
    G0.n_2(key, type, item)

class ItemTypeLambda(key: (Any?) -> Any?, kind: Int, list: List<*>) : p.i0_2(key, kind, list)
