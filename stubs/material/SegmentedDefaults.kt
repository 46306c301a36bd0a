// Stand-in for material3's SegmentedButtonDefaults under an invented name: segmentIcon(index) is the item shape of the
// index-th of two segments (R8 fixed the count). Shapes are not drawn.
package material

import androidx.compose.runtime.Composer
import graphics.SegmentedButtonIcon

object SegmentedDefaults {
    @JvmStatic fun segmentIcon(index: Int, composer: Composer) = SegmentedButtonIcon(index, 2)
}
