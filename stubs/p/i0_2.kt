// Stand-in for the key function that foundation's inline items(list, key) makes, under its obfuscated (merged) name:
// index -> key(list[index]). Its int picks the variant of the merged class; all of them are this function.
package p

open class i0_2(private val key: (Any?) -> Any?, kind: Int, private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int) = key(list[index])
}
