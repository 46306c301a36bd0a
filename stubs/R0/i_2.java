// Stand-in for androidx.core.app.Person (R8 names): a = name, b = important; a() makes the platform Person.
package R0;

import android.app.Person;

public class i_2 {
    public CharSequence a;
    public boolean b;

    public final Person a() {
        return new Person.Builder().setName(a).setImportant(b).build();
    }
}
