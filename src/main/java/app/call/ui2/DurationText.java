package app.call.ui2;

import androidx.compose.runtime.ScopeUpdateScope;
import app.alranix.dialer.AlranixIdFormatKt;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import material.TextComposables;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.ShapesKt;

/**
 * Text pieces the screens share: a section header, an initials avatar, a small caption, and the
 * format of a 9-digit ALRANIX ID. A set bit of defaults marks the modifier as left out.
 */
public final class DurationText {
    /** A section title such as "Saved contacts". */
    public static void header(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier shown = (defaults & 2) != 0 ? Modifier.Companion : modifier;
        TextComposables.Text(text, shown, MaterialTheme.INSTANCE.getColorScheme(composer, 0).getPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(),
                composer, 0, 0, 65528);
    }

    /** A round avatar of size sizeDp with the initials of name; OfflineCallHeader restarts it. */
    public static void show(String name, float sizeDp, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1513672207);
        Modifier base = (defaults & 4) != 0 ? Modifier.Companion : modifier;
        Modifier avatar = BackgroundKt.background(SizeKt.size(base, sizeDp), MaterialTheme.INSTANCE.getColorScheme(composer, 0).getSurfaceContainerHighest(),
                ShapesKt.RoundedCornerShape(sizeDp / 2));
        TextComposables.Text(initials(name), avatar, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(),
                composer, 0, 0, 65532);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OfflineCallHeader(name, sizeDp, modifier, changed, defaults));
        }
    }

    /** Small secondary text; OfflineCallCaption restarts it. */
    public static void caption(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1921566437);
        Modifier shown = (defaults & 2) != 0 ? Modifier.Companion : modifier;
        TextComposables.Text(text, shown, MaterialTheme.INSTANCE.getColorScheme(composer, 0).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(),
                composer, 0, 0, 65528);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OfflineCallCaption(text, modifier, changed, defaults));
        }
    }

    /** "123456789" as "123 456 789". */
    public static String format(String id) {
        return AlranixIdFormatKt.formatAlranixId(id);
    }

    /** The first letters of the first two words, e.g. "Ana Lima" gives "AL". */
    private static String initials(String name) {
        StringBuilder out = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (!word.isEmpty() && out.length() < 2) {
                out.appendCodePoint(word.codePointAt(0));
            }
        }
        return out.toString().toUpperCase(Locale.ROOT);
    }
}
