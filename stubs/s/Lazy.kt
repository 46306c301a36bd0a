// Stand-in for foundation's lazy-list scopes under their obfuscated names: f_2 is the LazyListScope a LazyColumn's
// content fills (a: its intervals; a(scope, content) is item(content)), c_2 the LazyItemScope (see lazy.*).
package s

import androidx.compose.runtime.Composable
import lazy.ItemScope
import lazy.LazyColumnScope

interface c_2

class f_2 : LazyColumnScope() {
    @JvmField val a = intervals

    companion object {
        @JvmStatic fun a(scope: f_2, content: @Composable ItemScope.() -> Unit) = scope.item(null, null, content)
    }
}
