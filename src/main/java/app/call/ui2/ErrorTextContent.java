/*
 * Draws one part of a message: kind 0 draws its icon and any other kind draws its text. Both are
 * read from the captured StateValue on each run.
 */
package app.call.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.IconComposables;
import material.TextComposables;

public final class ErrorTextContent implements Function2 {
    public final int kind;
    public final StateValue message;

    public ErrorTextContent(StateValue message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // With flags 2 and a skipping composer the icon is skipped. Flags 3 sets the force
                // bit and redraws it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconComposables.Icon(this.message.icon, null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                // Same skip rule as the icon case: (flags & 3) == 2 with a skipping composer
                // leaves the text as it was.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextComposables.Text(this.message.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
