/*
 * Drives the "Change server" dialog and reads the saved URL back from the app's settings after
 * each step, then puts the test server's URL back and uses it to create an account and reach home.
 */
package com.alranix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 3: "Change server" saves a normalised URL; a blank entry or "Cancel" keeps the old one. */
public class ServerUrlTest extends AppTestBase {
    @Test
    public void changeServerSavesTheNormalisedUrl() {
        launch();
        tap("Change server");
        assertTrue(dump(), shows("value=\"" + url + "\""));
        type("Server address", "  example.org:8080/ ");
        tap("Save");
        assertFalse("dialog still open", shows("Server address"));
        assertEquals("https://example.org:8080", server());

        tap("Change server");
        type("Server address", "   ");
        tap("Save");
        assertEquals("https://example.org:8080", server());

        tap("Change server");
        type("Server address", "other.org");
        tap("Cancel");
        assertFalse("dialog still open", shows("Server address"));
        assertEquals("https://example.org:8080", server());

        tap("Change server");
        // Putting the test server's URL back with extra slashes checks that they are stripped, and
        // lets the sign-up below reach a working server.
        type("Server address", url + "//");
        tap("Save");
        assertEquals(url, server());
        type("Username", "ann");
        type("Password", "secret1");
        tap("Create account");
        tap("Create account");
        await("home", 3000, () -> shows("Sign out"));
    }

    private String server() {
        return container().settings.getServerUrl();
    }
}
