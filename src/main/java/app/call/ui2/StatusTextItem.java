/*
 * Lazy-list item content that shows one line of text. Kind 0 shows the given text in the theme's
 * error colour; other kinds show a not-found message quoting the text in the on-surface-variant
 * colour. Both read the colour scheme from the composition, so they follow the enclosing
 * MaterialTheme.
 */
package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import material.TextComposables;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.PaddingKt;

public final class StatusTextItem implements Function3 {
    public final int kind;
    public final String text;

    public StatusTextItem(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object nonDefaultEntry, Object depth, Object defaultEntry) {
        switch (this.kind) {
            case 0:
                LazyItemScope item = (LazyItemScope) nonDefaultEntry;
                Composer composer = (Composer) depth;
                int changed = ((Number) defaultEntry).intValue();
                // The item scope must be non-null; the check throws before anything is drawn.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // 17 is 0b10001. The text is emitted unless those bits read exactly 16 and
                // composer.getSkipping() returns true; in that case composer.skipToGroupEnd() runs instead.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The error colour is looked up through composer.consume on each composition,
                    // and the text gets padding of 16 through padding$default.
                    TextComposables.Text(this.text, PaddingKt.padding$default(Modifier.Companion, 16, 0.0F, 2), ((ColorScheme) composer.consume(MaterialThemeKt.getLocalColorScheme())).getError(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                LazyItemScope item2 = (LazyItemScope) nonDefaultEntry;
                Composer composer2 = (Composer) depth;
                int changed2 = ((Number) defaultEntry).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    // Example: the text "bob" yields No one found for "bob". padding(16, 8) adds
                    // 16 horizontally and 8 vertically.
                    TextComposables.Text("No one found for \"" + this.text + '\"', PaddingKt.padding(Modifier.Companion, 16, 8), ((ColorScheme) composer2.consume(MaterialThemeKt.getLocalColorScheme())).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131064);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
