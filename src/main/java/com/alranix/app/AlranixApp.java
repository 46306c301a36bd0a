/*
 * Builds the app's single AppContainer on first request and registers three notification channels
 * when the process starts. getContainer uses double-checked locking on the volatile field, so
 * threads that ask at the same moment still get one shared container and construct it only once.
 */
package com.alranix.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The application: builds the one AppContainer on first use and creates the notification channels
 * the service and the call code post to.
 */
public final class AlranixApp extends Application {
    private volatile AppContainer container;

    public AppContainer getContainer() {
        AppContainer built = this.container;
        if (built == null) {
            synchronized (this) {
                // Checked again under the lock, so a thread that waited here takes the container
                // the first thread built.
                if (this.container == null) {
                    this.container = new AppContainer(this);
                }
                built = this.container;
            }
        }
        return built;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Creating a channel whose id already exists adds no second channel, so this can run on
        // every process start.
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("presence", "Connection", NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel("incoming_calls", "Incoming calls", NotificationManager.IMPORTANCE_HIGH));
        manager.createNotificationChannel(new NotificationChannel("missed_calls", "Missed calls", NotificationManager.IMPORTANCE_DEFAULT));
    }
}
