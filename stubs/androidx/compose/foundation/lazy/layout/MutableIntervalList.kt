// Stand-in for foundation's MutableIntervalList: a lazy list's intervals in order, each with its item count
// (a is addInterval under its obfuscated name).
package androidx.compose.foundation.lazy.layout

class MutableIntervalList {
    val intervals = ArrayList<Pair<Int, G0.n_2>>()

    fun addInterval(size: Int, value: G0.n_2) {
        require(size >= 0) { "size should be >=0, but was $size" }
        if (size > 0) intervals.add(size to value)
    }

    fun a(size: Int, value: G0.n_2) = addInterval(size, value)
}
