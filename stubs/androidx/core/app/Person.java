// Stand-in for androidx.core.app.Person (an Android library archive): a name and whether the person is important,
// made into the platform's Person.
package androidx.core.app;

public class Person {
    public CharSequence mName;
    public boolean mIsImportant;

    public final android.app.Person toAndroidPerson() {
        return new android.app.Person.Builder().setName(mName).setImportant(mIsImportant).build();
    }
}
