// Stand-in for material3's LocalContentColor under invented names: the colour content inside a component is drawn
// with, as a boxed Color whose value Java reads. Colours are not recorded.
package material

class ContentColor(@JvmField val value: Long)

object LocalContentColorKey {
    @JvmField val LocalContentColor = androidx.compose.runtime.staticCompositionLocalOf { ContentColor(androidx.compose.ui.graphics.Color.Black.value) }
}
