package app.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import app.call.ui2.ScreenPreviewRunner;
import components.ListRowKt;
import composables.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The Contacts tab (server search and saved contacts) with its result card, and the server URL rule. */
public final class ServerComposables {
    /** The Contacts tab (ContactsScreen); ScreenPreviewRunner 1 restarts it. */
    public static void ServerPreview(int changed, Composer composer) {
        composer.startRestartGroup(-203587615);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContactsScreenKt.ContactsScreen(composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenPreviewRunner(changed, 1));
        }
    }

    /** A search result: the list row with an online dot and the result's action icons. */
    public static void ServerCard(String title, String subtitle, boolean online, Function0 onClick, ComposableLambdaImpl actions, Composer composer, int changed, int defaults) {
        ListRowKt.ListRow(title, subtitle, online, onClick, actions, composer, changed, defaults);
    }

    /** "host:port/" becomes "https://host:port"; a given scheme is kept. */
    public static String normalizeUrl(String url) {
        String normalized = url.trim();
        if (!normalized.regionMatches(true, 0, "http://", 0, 7) && !normalized.regionMatches(true, 0, "https://", 0, 8)) {
            normalized = "https://" + normalized;
        }
        while (normalized.endsWith("/")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        return normalized;
    }
}
