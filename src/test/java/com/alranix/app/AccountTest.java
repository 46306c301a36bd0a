/*
 * Runs the account screens on the real MainActivity against the local server. It creates an
 * account, signs out, fails and then succeeds at signing in, and checks that a newly built
 * AccountStore restores the same device from the stored settings. Further tests check how the form
 * filters and truncates input and how each refusal is shown as text.
 */
package com.alranix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.AccountStore;
import account.DeviceInfo;
import account.RemoteApi;
import com.alranix.app.service.AlranixService;
import com.alranix.app.ui.MainActivity;
import org.junit.Test;
import renderer.Driver;
import settings.SettingsStore;

/** Job 2: create an account, sign out, sign in (wrong password, then right), and the sign-in form's rules. */
public class AccountTest extends AppTestBase {
    @Test
    public void createAccountSignOutSignInAndRestart() {
        // No account exists yet, so launching shows the sign-in form.
        MainActivity activity = launch();
        tap("Create account");
        type("Username", "ann");
        type("Display name", "Ann");
        type("Password", "secret1");
        tap("Create account");
        await("home", 3000, () -> shows("Sign out"));
        assertTrue(dump(), shows("Ann"));
        // Signing in is followed by a runtime permission request from the activity.
        assertNotNull("no permission request after sign-in", shadowOf(activity).getLastRequestedPermission());
        // Kept to check that signing in again returns the same ALRANIX ID.
        DeviceInfo ann = container().account.deviceState.getValue().info;

        tap("Sign out");
        await("sign-in form", 3000, () -> shows("Change server"));
        assertNull(container().account.deviceState.getValue());
        assertNull(app.getSharedPreferences("settings", 0).getString("token", null));
        // Signing out also stops the background service.
        assertEquals(AlranixService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        type("Username", "ann");
        type("Password", "secret2");
        // Submits from the password field's keyboard action instead of a button.
        Driver.action(screen(), "Password");
        await("refusal", 3000, () -> shows("Wrong username or password"));
        type("Password", "secret1");
        tap("Sign in");
        await("home", 3000, () -> shows("Sign out"));
        assertEquals(ann.alranixId, container().account.deviceState.getValue().info.alranixId);

        // Fresh stores read only what sign-in saved, as after a process restart.
        SettingsStore settings = new SettingsStore(app);
        AccountStore restarted = new AccountStore((AlranixApp) app, settings, new RemoteApi(settings));
        assertEquals(ann.alranixId, restarted.deviceState.getValue().info.alranixId);
        assertEquals("Ann", restarted.deviceState.getValue().info.displayName);
    }

    @Test
    public void theFormFiltersAndCapsWhatIsTyped() {
        launch();
        tap("Create account");
        // Spaces, hyphens and "!" are dropped while letters and dots are kept, giving "abc.d".
        type("Username", "a b-c.d!");
        assertTrue(dump(), shows("value=\"abc.d\""));
        // Longer input is cut to the cap: 20 for usernames, 32 for display names, 128 for
        // passwords.
        type("Username", "u".repeat(25));
        assertTrue(dump(), shows("value=\"" + "u".repeat(20) + "\""));
        type("Display name", "n".repeat(40));
        assertTrue(dump(), shows("value=\"" + "n".repeat(32) + "\""));
        tap("Show password");
        type("Password", "p".repeat(200));
        assertTrue(dump(), shows("value=\"" + "p".repeat(128) + "\""));
    }

    @Test
    public void theFormShowsWhyTheServerRefused() throws Exception {
        // bob exists on the server, so "BOB" below is refused as taken even though the case
        // differs.
        phone("bob");
        launch();
        tap("Create account");
        type("Username", "ab");
        type("Password", "secret1");
        tap("Create account");
        await("refusal", 3000, () -> shows("Usernames have 3 to 20 letters, digits, _ or ."));
        type("Username", "ann");
        type("Password", "123");
        tap("Create account");
        await("refusal", 3000, () -> shows("Passwords have at least 6 characters"));
        type("Username", "BOB");
        type("Password", "secret1");
        tap("Create account");
        await("refusal", 3000, () -> shows("That username is taken"));

        tap("Sign in");
        assertFalse("switching mode keeps the error", shows("That username is taken"));
        // An empty server address makes sign-in fail with its own message, and no device is signed
        // in.
        app.getSharedPreferences("settings", 0).edit().putString("server", "").commit();
        tap("Sign in");
        await("refusal", 3000, () -> shows("Set a valid server address first"));
        assertNull(container().account.deviceState.getValue());
    }
}
