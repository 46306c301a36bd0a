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
 * Both cases change editing.
 */
public final class ServerUrlAction implements Function0 {
    public final int kind;
    public final AppContainer container;
    public final MutableState url;
    public final MutableState editing;

    public ServerUrlAction(AppContainer container, MutableState url, MutableState editing, int kind) {
        this.kind = kind;
        this.container = container;
        this.url = url;
        this.editing = editing;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.url.setValue(((SettingsStore) this.container.settings).getServerUrl());
                this.editing.setValue(true);
                return Unit.INSTANCE;
            default: {
                State state = this.url;
                // A blank entry is not written, so the previously stored URL stays in place.
                // editing is cleared either way.
                if (!StringsKt.isBlank((String) state.getValue())) {
                    String url = ServerComposables.normalizeUrl((String) state.getValue());
                    SettingsStore settings = (SettingsStore) this.container.settings;
                    ((SharedPreferences) settings.prefs).edit().putString("server", ServerComposables.normalizeUrl(url)).apply();
                }
                this.editing.setValue(false);
                return Unit.INSTANCE;
            }
        }
    }
}
