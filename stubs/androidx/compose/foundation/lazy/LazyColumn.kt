// Stand-in for foundation's LazyColumn: a List node with one Item node per item of every interval that the content
// adds, all composed at once, in order (scrolling is not recorded). The scope classes are lazy.LazyColumnScope / s.f_2.
package androidx.compose.foundation.lazy

import androidx.compose.ui.applyClicks
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import renderer.Emit

typealias LazyItemScope = lazy.ItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
}

private object LazyItemScopeInstance : LazyItemScope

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
    val scope = s.f_2().apply(content)
    Emit("List", { it.applyClicks(modifier) }) {
        for ((count, interval) in scope.intervals.intervals) {
            for (index in 0 until count) {
                Emit("Item", {}) { interval.item(LazyItemScopeInstance, index) }
            }
        }
    }
}
