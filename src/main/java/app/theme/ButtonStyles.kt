package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The app's theme, around the content of both activities. */
object ButtonStyles {
    @JvmStatic
    @Composable
    fun Provide(content: @Composable () -> Unit) = MaterialTheme(colorScheme = lightColorScheme(), content = content)
}
