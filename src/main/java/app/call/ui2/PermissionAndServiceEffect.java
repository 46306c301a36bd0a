/*
 * Links UI callbacks to runtime permissions and the Nearby service. Kind 0 runs a microphone
 * action once RECORD_AUDIO is granted; otherwise it parks the action in state and launches a
 * permission request. Kind 1 is a DisposableEffect body that posts a scan when the feature is
 * enabled and Nearby is ready. Kind 2 handles the enable switch, saving the setting and starting
 * the service and Nearby when permissions allow. Each case casts the Object fields back to the
 * types its constructor stored.
 */
package app.call.ui2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import android.content.Context;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.nearby.NearbyManager;
import app.nearby.NearbyState;
import app.nearby.ScanTask;
import app.alranix.dialer.DialerScreenKtKt;
import locator.AppContainerKt;
import com.alranix.app.service.AlranixService;
import com.alranix.app.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import material.EffectDisposer;
import settings.SettingsStore;

import java.util.UUID;
import androidx.core.content.ContextCompat;

/**
 * Three callbacks in one class. Which object each field holds depends on the constructor, and the
 * second constructor's int picks the case: kind 0 (the microphone wrapper) holds the pending action state,
 * the Context and the permission launcher; kind 1 (the Nearby effect) the enabled state, the AppContainer and
 * the Nearby state; kind 2 (the first constructor) the AppContainer, the Context and the permission launcher.
 */
public final class PermissionAndServiceEffect implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PermissionAndServiceEffect(AppContainer appContainer, Context context, ManagedActivityResultLauncher permissionLauncher) {
        this.kind = 2;
        this.first = appContainer;
        this.second = context;
        this.third = permissionLauncher;
    }

    /**
     * Parameters arrive as second, first, third, kind, not in field order. kind is not checked, so
     * any value other than 0 or 1 runs the enable-switch case.
     */
    public PermissionAndServiceEffect(Object second, MutableState first, Object third, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Function0 action = (Function0) obj;
                Intrinsics.checkNotNullParameter(action, "action");
                // 0 is PackageManager.PERMISSION_GRANTED. When the permission is granted the
                // action runs at once and the pending state is left as it was.
                if (ContextCompat.checkSelfPermission((Context) this.second, "android.permission.RECORD_AUDIO") == 0) {
                    action.invoke();
                } else {
                    // keep the action until the permission result arrives
                    ((MutableState) this.first).setValue(action);
                    ((ManagedActivityResultLauncher) this.third).launch("android.permission.RECORD_AUDIO");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                boolean booleanValue = (Boolean) ((MutableState) this.first).getValue();
                AppContainer appContainer = (AppContainer) this.second;
                // The scan is posted to the NearbyManager's handler, so it runs on that handler's
                // thread. When the feature is disabled or the state is not READY, nothing is
                // posted.
                if (booleanValue && (NearbyState) ((MutableState) this.third).getValue() == NearbyState.READY) {
                    NearbyManager nearby = (NearbyManager) appContainer.nearby;
                    nearby.handler.post(new ScanTask(nearby, 1));
                }
                // The disposer holding the container is returned whether or not a scan was posted,
                // so DisposableEffect gets a cleanup either way.
                return new EffectDisposer(9, appContainer);
            }
            default: {
                boolean z = (Boolean) obj;
                AppContainer appContainer = (AppContainer) this.first;
                SettingsStore settings = (SettingsStore) appContainer.settings;
                if (z) {
                    NearbyManager nearby2 = (NearbyManager) appContainer.nearby;
                    // The setting is saved as enabled only when permissions are already held.
                    // Otherwise only the permission request is launched and nothing is stored.
                    if (nearby2.hasPermissions()) {
                        settings.setEnabled(true);
                        AlranixService service = AlranixService.instance;
                        AppContainerKt.startService((Context) this.second);
                        nearby2.start();
                    } else {
                        UUID serviceUuid = NearbyManager.SERVICE_UUID;
                        String[] permissions = DialerScreenKtKt.requiredPermissions();
                        ((ManagedActivityResultLauncher) this.third).launch(permissions);
                    }
                } else {
                    // Turning the switch off only writes the setting; this case stops neither the
                    // service nor Nearby.
                    settings.setEnabled(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
