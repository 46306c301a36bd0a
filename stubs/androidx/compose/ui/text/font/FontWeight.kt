// Stand-in for compose-ui's FontWeight. Weights are accepted and not recorded.
package androidx.compose.ui.text.font

class FontWeight(val weight: Int) {
    companion object {
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
    }
}
