// Stand-in for the inlined items(list, key) key function under an invented name (see p.i0_2).
package items

class IndexedItems(key: (Any?) -> Any?, kind: Int, list: List<*>) : p.i0_2(key, kind, list)
