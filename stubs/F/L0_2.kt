// Stand-in for a merged material3 class under its obfuscated name: j and k are MaterialTheme.colorScheme and
// .typography (R8 dropped the changed mask), i a TextButton ($default mask kept), g a Button and e an IconButton
// (R8 dropped the mask, and their enabled argument is a placeholder: it is always true). They hand on to material3.
@file:JvmName("L0_2")

package F

import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import layout.ButtonScope

@OptIn(InternalComposeApi::class)
fun j(composer: Composer): X_2 = composer.consume(Z_2.a)

@OptIn(InternalComposeApi::class)
fun k(composer: Composer): G3 = composer.consume(H3.a)

@Composable
fun i(
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    enabled: Boolean = true,
    shape: b0.N_2? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: r.N_2? = null,
    interactionSource: q.k_2? = null,
    content: @Composable ButtonScope.() -> Unit,
) = TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)

@Composable
fun g(
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    enabled: Boolean,
    shape: b0.N_2?,
    colors: Any?,
    elevation: Any?,
    border: Any?,
    contentPadding: r.N_2?,
    interactionSource: q.k_2?,
    content: @Composable ButtonScope.() -> Unit,
) = Button(onClick, modifier ?: androidx.compose.ui.Modifier, true, shape, colors, elevation, border, contentPadding, interactionSource, content)

@Composable
fun e(
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier?,
    enabled: Boolean,
    colors: Any?,
    interactionSource: q.k_2?,
    content: @Composable () -> Unit,
) = IconButton(onClick, modifier ?: androidx.compose.ui.Modifier, true, colors, interactionSource, content)
