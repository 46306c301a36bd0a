// Stand-in for foundation's Spacer: an empty Spacer node.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import renderer.Emit

@Composable
fun Spacer(modifier: Modifier) = Emit("Spacer", {}) {}
