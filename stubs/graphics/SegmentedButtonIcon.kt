// Stand-in for the shape of one segment of a segmented button row (index of count), under an invented name.
package graphics

class SegmentedButtonIcon(val index: Int, val count: Int) : androidx.compose.ui.graphics.Shape
