package app.call.ui2;

import app.alranix.dialer.DialerScreenKtKt;
import app.ui.AuthScreens;
import app.ui.ServerComposables;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import legacy.LegacyCallHost;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambdas for preview and screen composables. switching_field picks the screen and
 * $context carries the original change flags.
 */
public final class ScreenPreviewRunner implements Function2 {
    public final int switching_field;
    public final int $context;

    public ScreenPreviewRunner(int i, int i2) {
        this.switching_field = i2;
        this.$context = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switching_field = this.switching_field;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (switching_field) {
            case 0:
                // OR-ing 1 sets the lowest flag bit, so the restarted call runs instead of
                // skipping.
                AuthScreens.LoginScreen(RecomposeScopeImplKt.updateChangedFlags(this.$context | 1), composer);
                return Unit.INSTANCE;
            case 1:
                ServerComposables.ServerPreview(RecomposeScopeImplKt.updateChangedFlags(this.$context | 1), composer);
                return Unit.INSTANCE;
            case 2:
                DialerScreenKtKt.dialerScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.$context | 1));
                return Unit.INSTANCE;
            default:
                LegacyCallHost.preview(RecomposeScopeImplKt.updateChangedFlags(this.$context | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
