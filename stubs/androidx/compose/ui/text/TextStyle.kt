// Stand-in for compose-ui's TextStyle: the style a Text is drawn with (accepted, not recorded).
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

class TextStyle(val fontSize: TextUnit = TextUnit.Unspecified, val fontWeight: FontWeight? = null) {
    companion object {
        val Default = TextStyle()
    }
}
