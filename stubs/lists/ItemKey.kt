// Stand-in for the item key lambdas of the app's lazy lists (the compiler merged them into one class; its int picks the
// variant). Their bodies are not in the code; an item serves as its own key (the renderer stand-in composes items by
// position and reads no key).
package lists

class ItemKey(kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?) = item
}
