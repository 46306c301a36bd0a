// Stand-in for foundation's MutableIntervalList: a lazy list's intervals in order, each with its item count.
package androidx.compose.foundation.lazy.layout

class MutableIntervalList {
    val intervals = ArrayList<Pair<Int, androidx.compose.foundation.lazy.LazyListInterval>>()

    fun addInterval(size: Int, value: androidx.compose.foundation.lazy.LazyListInterval) {
        require(size >= 0) { "size should be >=0, but was $size" }
        if (size > 0) intervals.add(size to value)
    }
}
