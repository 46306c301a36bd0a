// Stand-in for compose-ui's FontWeight under its obfuscated name; h is the weight the decompiled titles use. Weights
// are accepted and not recorded.
package F0

class k_2(val weight: Int) {
    companion object {
        val Medium = k_2(500)
        val SemiBold = k_2(600)
        @JvmField val h = SemiBold
    }
}
