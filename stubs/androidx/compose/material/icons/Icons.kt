// Stand-in for material-icons: the Icons groups that the icons hang off, and materialIcon, which makes an icon that
// the renderer stand-in records by its name (the glyphs are not drawn).
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    object Filled

    object AutoMirrored {
        object Filled
    }
}

fun materialIcon(name: String, autoMirror: Boolean = false): ImageVector = ImageVector.Builder(name, autoMirror).build()
