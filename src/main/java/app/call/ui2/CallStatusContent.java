/*
 * Renders one piece of a call entry from a ContactRecord: kind 0 draws a call icon, kind 1 the
 * peer's name, and any other kind a multi-line details text. The instance serves as a Compose
 * content lambda taking a Composer and a changed-flags integer, and each branch skips its work
 * when nothing changed.
 */
package app.call.ui2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import model.ContactRecord;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FilledKt;
import material.IconComposables;
import material.TextComposables;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;

/**
 * Composable content for a call entry; {@code kind} selects the icon, the label or the details text.
 */
public final class CallStatusContent implements Function2 {
    /**
     * Fixed at construction; any value other than 0 or 1 falls to the details branch.
     */
    public final int kind;
    public final ContactRecord call;

    public CallStatusContent(ContactRecord call, int kind) {
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final Object invoke(Object p_composer, Object p_changed) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) p_composer;
                    // When the low two bits of the changed flags equal 2 and the composer allows
                    // skipping, nothing is emitted and control jumps to the group end; every kind
                    // uses this same check.
                    if ((((Number) p_changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reads the current Material colour scheme so the icon takes the theme's
                        // primary colour.
                        ColorScheme colors = (ColorScheme) composer.consume(MaterialThemeKt.getLocalColorScheme());
                        // The content description is "Call " plus peerName, so peerName "X" yields
                        // "Call X".
                        IconComposables.Icon(FilledKt.getCall(Icons.Filled.INSTANCE), "Call " + this.call.peerName, null, colors.getPrimary(), composer, 0, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p_composer;
                    if ((((Number) p_changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextComposables.Text(this.call.peerName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            // Example: with an AlraNix id and transport "BLUETOOTH", the text is "ALRANIX ID "
            // plus the formatted id, a newline, then "Bluetooth call". The -1 limit passed to
            // joinToString sets no cap, so the "..." marker never appears.
            default:
                {
                    Composer composer = (Composer) p_composer;
                    if ((((Number) p_changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // listOfNotNull drops a null AlraNix id, so only the transport line is
                        // left. A transport other than "BLUETOOTH", including null, shows
                        // "Internet call".
                        ContactRecord call = this.call;
                        String alranixId = call.peerAlranixId;
                        // One line per detail: the AlraNix id when present, then the call transport.
                        TextComposables.Text(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{alranixId != null ? "ALRANIX ID ".concat(DurationText.format(alranixId)) : null,
                                Intrinsics.areEqual(call.transport, "BLUETOOTH") ? "Bluetooth call" : "Internet call"}), "\n", "", "",
                                -1, "...", null), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
