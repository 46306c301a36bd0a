package app.call.ui2;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.ServerComposables;
import com.alranix.app.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import settings.SettingsStore;
import kotlin.text.StringsKt;

/**
 * Case 0 loads the stored server URL into the edit state. The other case saves the edited URL.
 * Both cases change $enabled.
 */
public final class ServerUrlAction implements Function0 {
    public final int switching_field;
    public final AppContainer $deps;
    public final MutableState $state;
    public final MutableState $enabled;

    public ServerUrlAction(AppContainer appContainer, MutableState mutableState, MutableState mutableState2, int i) {
        this.switching_field = i;
        this.$deps = appContainer;
        this.$state = mutableState;
        this.$enabled = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.$state.setValue(((SettingsStore) this.$deps.settings).getServerUrl());
                this.$enabled.setValue(true);
                return Unit.INSTANCE;
            default: {
                State state = this.$state;
                // A blank entry is not written, so the previously stored URL stays in place.
                // $enabled is cleared either way.
                if (!StringsKt.isBlank((String) state.getValue())) {
                    String url = ServerComposables.normalizeUrl((String) state.getValue());
                    SettingsStore settings = (SettingsStore) this.$deps.settings;
                    ((SharedPreferences) settings.prefs).edit().putString("server", ServerComposables.normalizeUrl(url)).apply();
                }
                this.$enabled.setValue(false);
                return Unit.INSTANCE;
            }
        }
    }
}
