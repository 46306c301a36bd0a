package legacy;

import androidx.compose.runtime.ScopeUpdateScope;
import app.call.ui2.ScreenPreviewRunner;
import app.ui.NearbyScreenKt;
import androidx.compose.runtime.Composer;

/** The Nearby tab: offline calls over Bluetooth (NearbyScreen); ScreenPreviewRunner 3 restarts it. */
public final class LegacyCallHost {
    public static void preview(int changed, Composer composer) {
        composer.startRestartGroup(1020834817);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NearbyScreenKt.NearbyScreen(composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenPreviewRunner(changed, 3));
        }
    }
}
