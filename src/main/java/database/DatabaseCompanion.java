package database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import com.alranix.app.data.AppDatabase;
import com.alranix.app.data.AppDatabase_Impl;

/** Builds the app's one AppDatabase (file "alranix.db") for the application context and keeps it. */
public final class DatabaseCompanion {
    private AppDatabase instance;
    private Context builtFor;

    public synchronized AppDatabase get(Context context) {
        Context app = context.getApplicationContext();
        if (this.instance == null || this.builtFor != app) {
            AppDatabase_Impl database = new AppDatabase_Impl();
            database.init(new DatabaseConfiguration(app, "alranix.db"));
            this.instance = database;
            this.builtFor = app;
        }
        return this.instance;
    }
}
