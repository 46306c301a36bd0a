// Stand-in for foundation's lazy-list scopes under invented names: LazyColumnScope is the LazyListScope a LazyColumn's
// content fills (intervals; item(scope, content) is item(content)), ItemScope the LazyItemScope an item is composed in.
// s.f_2 and s.c_2 are the same under their obfuscated names.
package lazy

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.Composable

interface ItemScope : s.c_2

open class LazyColumnScope : LazyListScope {
    @JvmField val intervals = MutableIntervalList()

    override fun item(key: Any?, contentType: Any?, content: @Composable ItemScope.() -> Unit) =
        intervals.addInterval(1, G0.n_2(key?.let { { _: Int -> it } }, { contentType }) { content() })

    companion object {
        @JvmStatic fun item(scope: LazyColumnScope, content: @Composable ItemScope.() -> Unit) = scope.item(null, null, content)
    }
}
