package app.call.ui2;

/** The home screen's tabs in bar order, each with its icon (a placeholder known by name) and label. */
public enum StateValue {
    RECENTS("Filled.History", "Recents"),
    CONTACTS("Filled.Contacts", "Contacts"),
    KEYPAD("Filled.Dialpad", "Keypad"),
    NEARBY("Filled.Bluetooth", "Nearby");

    public final g0.e_2 icon;
    public final String text;

    StateValue(String iconName, String text) {
        this.icon = new g0.d_2(iconName, false).b();
        this.text = text;
    }
}
