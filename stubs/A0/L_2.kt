// Stand-in for compose-ui's TextStyle under its obfuscated name: the style a Text is drawn with (accepted, not recorded).
package A0

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

class L_2(val fontSize: TextUnit = TextUnit.Unspecified, val fontWeight: FontWeight? = null) {
    companion object {
        val Default = L_2()
    }
}
