// Stand-in for androidx.room.DatabaseConfiguration (an Android library archive): the context and the database name
// (null: in memory).
package androidx.room;

import android.content.Context;

public final class DatabaseConfiguration {
    public final Context context;
    public final String name;

    public DatabaseConfiguration(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
