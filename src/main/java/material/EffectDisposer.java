package material;

import androidx.compose.runtime.DisposableEffectResult;

import app.nearby.NearbyManager;
import app.nearby.ScanTask;

import com.alranix.app.AppContainer;

/** The Nearby screen's effect cleanup (kind 9): stops the scan when the screen leaves. */
public final class EffectDisposer implements DisposableEffectResult {
    public final Object target;

    // kind is always 9 (stop the scan).
    public EffectDisposer(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void dispose() {
        NearbyManager nearby = ((AppContainer) this.target).nearby;
        nearby.handler.post(new ScanTask(nearby, 0));
    }
}
