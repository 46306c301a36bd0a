/*
 * Reruns one of four screen composables with the change flags of its first call. Kind 0 reruns the
 * login screen, 1 the server preview, 2 the dialer screen and any other value the legacy call host
 * preview.
 */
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
 * Restart lambdas for preview and screen composables. kind picks the screen and
 * changedFlags carries the original change flags.
 */
public final class ScreenPreviewRunner implements Function2 {
    public final int kind;
    public final int changedFlags;

    /**
     * Constructor order is changedFlags then kind, the reverse of the field order.
     */
    public ScreenPreviewRunner(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // Each case sets the value-1 bit so the rerun is forced, then adjusts the flags
                // with updateChangedFlags. The second invoke argument is ignored.
                AuthScreens.LoginScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            case 1:
                ServerComposables.ServerPreview(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            case 2:
                // dialerScreen takes the composer first and the flags second, unlike the other
                // three calls.
                DialerScreenKtKt.dialerScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                LegacyCallHost.preview(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
