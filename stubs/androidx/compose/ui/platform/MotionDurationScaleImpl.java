// Stand-in for compose-ui's MotionDurationScaleImpl: the animation duration scale, held in snapshot state.
package androidx.compose.ui.platform;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class MotionDurationScaleImpl {
    public final ScaleFactor d = new ScaleFactor();

    public static final class ScaleFactor {
        public final MutableFloatState state = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);

        public void h(float value) {
            state.setFloatValue(value);
        }
    }
}
