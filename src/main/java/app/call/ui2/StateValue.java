package app.call.ui2;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The home screen's tabs in bar order, each with its icon (a placeholder known by name) and label. */
public enum StateValue {
    RECENTS("Filled.History", "Recents"),
    CONTACTS("Filled.Contacts", "Contacts"),
    KEYPAD("Filled.Dialpad", "Keypad"),
    NEARBY("Filled.Bluetooth", "Nearby");

    public final ImageVector icon;
    public final String text;

    StateValue(String iconName, String text) {
        this.icon = new ImageVector.Builder(iconName, false).build();
        this.text = text;
    }
}
