// Stand-in for foundation's LazyColumn: a List node with one Item node per item of every interval that the content
// adds, all composed at once, in order (scrolling is not recorded). LazyListScopeImpl is the scope the content fills,
// with its intervals; LazyListInterval is one interval: the key and content-type functions of its items
// (index -> value) and the content of one item; IndexedItemKey is the key function that items(list, key) makes
// (index -> key(list[index])).
package androidx.compose.foundation.lazy

import androidx.compose.ui.applyClicks
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import renderer.Emit

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
}

private object LazyItemScopeInstance : LazyItemScope

class LazyListInterval(
    @JvmField val key: ((Int) -> Any?)?,
    @JvmField val type: ((Int) -> Any?)?,
    @JvmField val item: @Composable LazyItemScope.(Int) -> Unit,
)

class LazyListScopeImpl : LazyListScope {
    @JvmField val intervals = MutableIntervalList()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) =
        intervals.addInterval(1, LazyListInterval(key?.let { { _: Int -> it } }, { contentType }) { content() })

    companion object {
        @JvmStatic fun item(scope: LazyListScopeImpl, content: @Composable LazyItemScope.() -> Unit) = scope.item(null, null, content)
    }
}

/** Its int picks the variant of the compiler's merged class; all of them are this function. */
class IndexedItemKey(private val key: (Any?) -> Any?, kind: Int, private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int) = key(list[index])
}

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: Any? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    val scope = LazyListScopeImpl().apply(content)
    Emit("List", { it.applyClicks(modifier) }) {
        for ((count, interval) in scope.intervals.intervals) {
            for (index in 0 until count) {
                Emit("Item", {}) { interval.item(LazyItemScopeInstance, index) }
            }
        }
    }
}
