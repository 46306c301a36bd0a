// Stand-in for material3's page layouts: Scaffold is a Column of its top bar, content, bottom bar and snackbar host;
// TopAppBar a Row of its title and actions.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.applyClicks
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import renderer.Emit

private val NoPadding = PaddingValues()

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = Emit("Column", { it.applyClicks(modifier) }) {
    topBar()
    content(NoPadding)
    bottomBar()
    snackbarHost()
}

@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
) = Emit("Row", { it.applyClicks(modifier) }) {
    title()
    RowScopeInstance.actions()
}
