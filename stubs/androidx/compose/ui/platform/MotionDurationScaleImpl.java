// Stand-in for compose-ui's MotionDurationScaleImpl: the animation duration scale, held in snapshot state.
package androidx.compose.ui.platform;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class MotionDurationScaleImpl {
    public final MutableFloatState scaleFactor = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);
}
