// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper: a platform SQLiteOpenHelper that calls B.l_2.
package o1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import sqlite.SupportSQLiteDatabase;

public final class g_2 implements n1.a_2 {
    private final SQLiteOpenHelper helper;
    private SupportSQLiteDatabase wrapped;

    public g_2(Context context, String name, B.l_2 callback) {
        helper = new SQLiteOpenHelper(context, name, null, B.l_2.VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db));
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized SupportSQLiteDatabase wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.database != db) {
            wrapped = new SupportSQLiteDatabase(db);
        }
        return wrapped;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }
}
