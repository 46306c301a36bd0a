// Stand-in for the item key lambdas of the app's lazy lists under their obfuscated (merged) name. Their bodies are not
// in the code; an item serves as its own key (the renderer stand-in composes items by position and reads no key).
package Z1

open class q_2(kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?) = item
}
