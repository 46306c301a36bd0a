/*
 * Supplies the small composable pieces that show one contact, with kind choosing the piece. The
 * pieces are a person-add icon described as saving the contact, a call icon tinted with the
 * theme's primary colour, the name passed to DurationText.show, the plain name as text, or a
 * two-line ID and online-status text. Each piece first checks whether the composer may skip, and
 * otherwise emits only its own content; every path returns Unit.
 */
package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model.Contact;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FilledKt;
import material.IconComposables;
import material.TextComposables;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.material.icons.filled.PersonAddKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;

public final class ContactDetailLabels implements Function2 {
    public final Contact contact;
    public final int kind;

    /**
     * Any kind above 3 falls through to the ID and status text.
     */
    public ContactDetailLabels(Contact contact, int kind) {
        this.kind = kind;
        this.contact = contact;
    }

    @Override
    public final Object invoke(Object nonDefaultEntry, Object default2Entry) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) nonDefaultEntry;
                // Mask 3 keeps the low two bits. Content is emitted unless they equal 2 and
                // composer.getSkipping() returns true; otherwise composer.skipToGroupEnd() runs.
                if ((((Number) default2Entry).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Contact contact = this.contact;
                    ImageVector imageVector = PersonAddKt._personAdd;
                    // The vector is built on first use and stored in PersonAddKt._personAdd, so later calls
                    // reuse that same instance. The path commands draw in sequence, so their order
                    // matters.
                    if (imageVector == null) {
                        // The string given to the builder names the vector. Its single path is
                        // filled with a solid black brush.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.PersonAdd", false);
                        SolidColor brush = new SolidColor(Color.Companion.getBlack());
                        PathBuilder path = new PathBuilder();
                        path.moveTo(15.0f, 12.0f);
                        path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                        path.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
                        path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                        path.close();
                        path.moveTo(6.0f, 10.0f);
                        path.lineTo(6.0f, 7.0f);
                        path.lineTo(4.0f, 7.0f);
                        path.verticalLineToRelative(3.0f);
                        path.lineTo(1.0f, 10.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(6.0f, 10.0f);
                        path.close();
                        path.moveTo(15.0f, 14.0f);
                        path.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                        path.close();
                        // getNodes hands over the commands in the order they were issued, and
                        // build turns the builder into the ImageVector that is cached below.
                        builder.addPath(path.getNodes(), brush);
                        imageVector = builder.build();
                        PersonAddKt._personAdd = imageVector;
                    }
                    // The description text is "Save " plus the name, for example "Save Ana" for a
                    // contact named Ana.
                    IconComposables.Icon(imageVector, "Save " + contact.name, null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) nonDefaultEntry;
                if ((((Number) default2Entry).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Contact contact2 = this.contact;
                    // composer.consume reads the current LocalColorScheme, so the tint follows
                    // whichever MaterialTheme encloses this icon. The description reads, for
                    // example, "Call Ana".
                    IconComposables.Icon(FilledKt.getCall(Icons.Filled.INSTANCE), "Call " + contact2.name, null, ((ColorScheme) composer2.consume(MaterialThemeKt.getLocalColorScheme())).getPrimary(), composer2, 0, 4);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) nonDefaultEntry;
                if ((((Number) default2Entry).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Hands the name to DurationText.show together with the fixed value 56.
                    DurationText.show(this.contact.name, 56, null, composer3, 48, 4);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) nonDefaultEntry;
                if ((((Number) default2Entry).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Shows the name with every other text option left at its default.
                    TextComposables.Text(this.contact.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer5 = (Composer) nonDefaultEntry;
                if ((((Number) default2Entry).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Builds two lines. The first is a fixed prefix followed by
                    // DurationText.format of the contact's ID. The second is "Online now" when
                    // contact.online is true and "Offline right now" otherwise, so an online
                    // contact's text ends in a newline and "Online now".
                    TextComposables.Text("NOVACALL ID " + DurationText.format(this.contact.alranixId) + '\n' + (this.contact.online ? "Online now" : "Offline right now"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
        }
        // The same Unit is returned for every kind and for the skip path.
        return unit;
    }
}
