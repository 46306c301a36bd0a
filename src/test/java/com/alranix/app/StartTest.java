/*
 * Launches MainActivity signed out and signed in and checks the form or home it shows, whether the
 * app's service was started, and which runtime permissions the activity asks for, so that only
 * those not yet granted are requested.
 */
package com.alranix.app;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alranix.app.ui.MainActivity;

import org.junit.Test;

/** Job 1: the start, signed out and signed in, and the start-up permission request. */
public class StartTest extends AppTestBase {
    @Test
    public void signedOutShowsTheSignInFormAndStartsNothing() {
        MainActivity activity = launch();
        assertTrue(dump(), shows("Username") && shows("Password") && shows("Change server"));
        assertFalse(shows("Sign out"));
        // A null service field is taken to mean that the service was never started.
        assertNull("service started while signed out", service);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void signedInShowsHomeStartsTheServiceAndAsksForMicAndNotifications() throws Exception {
        signIn("ann");
        MainActivity activity = launch();
        assertTrue(dump(), shows("Sign out") && shows("ALRANIX ID"));
        assertNotNull("service not started", service);
        // With neither permission granted, both are asked for in one request, microphone first.
        assertArrayEquals(new String[] {RECORD_AUDIO, POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void onlyMissingPermissionsAreAskedFor() throws Exception {
        signIn("ann");
        grant(RECORD_AUDIO);
        // With the microphone already granted only notifications are asked for, and once both are
        // granted no request is made at all.
        assertArrayEquals(new String[] {POST_NOTIFICATIONS}, shadowOf(launch()).getLastRequestedPermission().requestedPermissions);
        grant(POST_NOTIFICATIONS);
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }
}
