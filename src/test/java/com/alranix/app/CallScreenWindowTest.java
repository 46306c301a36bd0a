/*
 * Robolectric tests of the call screen's window: the battery-optimisation prompt behind "Allow
 * background ringing", the lock-screen and screen-on flags on the CallActivity that an incoming
 * call opens, and that CallActivity finishes itself when it is launched with no call.
 */
package com.alranix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.WindowManager;
import com.alranix.app.ui.CallActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import renderer.Driver;

/** Job 16: "Allow background ringing" and the call screen over the lock screen. */
public class CallScreenWindowTest extends AppTestBase {
    @Test
    public void allowBackgroundRingingAsksToLeaveBatteryOptimisation() throws Exception {
        signIn("ann");
        launch();
        Driver.click(screen(), "Allow background ringing");
        // The click is expected to start the system screen that asks to exempt this package,
        // addressed by a package: URI; getNextStartedActivity takes that intent off Robolectric's
        // record of started activities.
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, prompt.getAction());
        assertEquals("package:" + app.getPackageName(), prompt.getDataString());

        // Once the power manager reports the package as exempt, a fresh launch must no longer
        // offer the action.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        launch();
        assertFalse("offered while already allowed", shows("Allow background ringing"));
    }

    @Test
    public void anIncomingCallShowsOverTheLockScreen() throws Exception {
        signIn("ann");
        launch();
        await("online", 5000, () -> shows("Online"));
        // The ID is read from the account's device state, so the call is addressed to this
        // signed-in device.
        phone("bob").call(container().account.deviceState.getValue().info.alranixId);
        await("call screen", 5000, () -> top() instanceof CallActivity);
        CallActivity call = (CallActivity) top();
        assertTrue(shadowOf(call).getShowWhenLocked());
        assertTrue(shadowOf(call).getTurnScreenOn());
        assertTrue((call.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void theCallScreenClosesWhenThereIsNoCall() {
        // Built and set up with no call in progress, the activity must already be finishing when
        // setup returns.
        assertTrue(Robolectric.buildActivity(CallActivity.class).setup().get().isFinishing());
    }
}
