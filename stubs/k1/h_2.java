// Stand-in for androidx.room.DatabaseConfiguration (R8 names): a = context, b = database name (null: in memory).
package k1;

import android.content.Context;

public final class h_2 {
    public final Context a;
    public final String b;

    public h_2(Context a, String b) {
        this.a = a;
        this.b = b;
    }
}
