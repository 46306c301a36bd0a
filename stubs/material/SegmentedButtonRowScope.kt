// Stand-in for material3's SingleChoiceSegmentedButtonRowScope under an invented name: the receiver the segments of a
// SingleChoiceSegmentedButtonRow are added in.
package material

interface SegmentedButtonRowScope : layout.ButtonScope
