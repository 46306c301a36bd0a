package app.call.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import material.IconComposables;
import material.TextComposables;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The plain icons and labels of the Contacts tab (CallIconKeys) and of the home screen's action
 * rows (CallActionKeys); the id picks one. Icons are placeholders known by their names.
 */
public final class IconSource implements Function2 {
    /** The search field's label. */
    public static final IconSource searchLabel = new IconSource(1);
    /** The search field's icon. */
    public static final IconSource searchIcon = new IconSource(2);
    /** The icon of the button that clears the search. */
    public static final IconSource clearSearchIcon = new IconSource(3);
    /** The rename dialog's title. */
    public static final IconSource renameTitle = new IconSource(5);
    /** The rename dialog's field label. */
    public static final IconSource nameLabel = new IconSource(6);
    /** The delete dialog's title. */
    public static final IconSource deleteTitle = new IconSource(7);
    /** The menu item that renames a saved contact. */
    public static final IconSource renameItem = new IconSource(13);
    /** The menu item that deletes a saved contact. */
    public static final IconSource deleteItem = new IconSource(14);
    /** The icon of a saved contact's menu button. */
    public static final IconSource moreIcon = new IconSource(17);
    /** The icon of the "Use this phone instead" row. */
    public static final IconSource replacedIcon = new IconSource(18);
    /** The icon of the "Allow background ringing" row. */
    public static final IconSource backgroundRingingIcon = new IconSource(19);
    public final int id;

    public IconSource(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.id) {
            case 1 -> text("Search", composer);
            case 2 -> icon("Filled.Search", null, composer);
            case 3 -> icon("Filled.Clear", "Clear search", composer);
            case 5 -> text("Rename contact", composer);
            case 6 -> text("Name", composer);
            case 7 -> text("Delete contact", composer);
            case 13 -> text("Rename", composer);
            case 14 -> text("Delete", composer);
            case 17 -> icon("Filled.MoreVert", "More", composer);
            case 18 -> icon("Filled.Warning", null, composer);
            default -> icon("Filled.Notifications", null, composer);
        }
        return Unit.INSTANCE;
    }

    static void text(String text, Composer composer) {
        TextComposables.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    static void icon(String name, String description, Composer composer) {
        IconComposables.Icon(new ImageVector.Builder(name, false).build(), description, null, 0L, composer, 0, 12);
    }
}
